package app.misc;

/**
 * 空白类。
 */
public class Placeholder {
}
