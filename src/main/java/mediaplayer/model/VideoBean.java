/*
 * Describes one playable video with a name, URL and orientation. It also carries the selected flag
 * that a ListSelectView reads and writes through the SelectableItem methods.
 */
package mediaplayer.model;

import com.news.mediaplayer.view.ListSelectView;

public class VideoBean implements ListSelectView.SelectableItem {

    /**
     * 文件名称
     */
    public String name;

    /**
     * 请求地址
     */
    public String url;

    /**
     * 视屏方向
     */
    public int orientation;

    /**
     * Changed by the list on clicks; the bean itself does not enforce single selection.
     */
    public boolean selected;

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Builds a debug string of the fields with name and url quoted, so a null name prints as
     * 'null'.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("VideoBean{");
        sb.append("mName='").append(name).append('\'');
        sb.append(", mUrl='").append(url).append('\'');
        sb.append(", mWidth=").append(0);
        sb.append(", mHeight=").append(0);
        sb.append(", mOrientation=").append(orientation);
        sb.append(", mSelected=").append(selected);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Leaves name and url null, orientation 0 and selected false.
     */
    public VideoBean() {
    }

    public VideoBean(String name, String url, int orientation, boolean selected) {
        this.name = name;
        this.url = url;
        this.orientation = orientation;
        this.selected = selected;

    }
}
