/*
 * Marker type with no methods; ZoomMediaLoaderManager.loader has this type.
 */
package evberia.loader;

public interface MediaLoader {

}
