package evberia.core;

/**
 * 页面顶部索引的显示样式
 */
public enum IndicatorType {
    /**
     * 点的样式
     */
    Dot,
    /**
     * 数字的样式
     */
    Number
}
