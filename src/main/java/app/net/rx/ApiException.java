package app.net.rx;

/**
 * 异常类，封装API请求相关的异常信息。
 * 继承自RuntimeException，允许在不需要强制捕获的情况下抛出。
 */
public class ApiException extends RuntimeException {
    /**
     * 标志错误是否被处理
     */
    public boolean isProcessed;

    /**
     * 错误代码，用于区分不同类型的API异常
     */
    public int code;

    /**
     * 错误相关的数据详情
     */
    public String data;

    /**
     * 标志是否需要使用toast显示错误信息
     */
    public int toast;

    /**
     * 标志是否需要使用Window显示错误信息
     */
    public int window;

    /**
     * 使用指定的cause和code构造ApiException实例。
     * 用于处理已捕获的异常，并添加额外的错误信息。
     *
     * @param cause   导致ApiException的原始异常
     * @param code    错误代码
     * @param message 错误信息
     */
    public ApiException(Throwable cause, int code, String message) {
        // This form leaves data null and toast and window at 0, so no toast or window flag is set.
        super(message, cause);
        this.code = code;
    }

    /**
     * 构造一个ApiException实例，包含错误代码、错误数据及显示选项。
     * 用于封装特定API请求的错误响应。
     *
     * @param message 错误信息
     * @param code    错误代码
     * @param data    错误相关数据
     * @param toast   是否使用toast显示错误
     * @param window  是否使用Window显示错误
     */
    public ApiException(String message, int code, String data, int toast, int window) {
        // isProcessed starts false; ApiObserver skips handleError when it has been set by the time
        // onApiError returns.
        super(message);
        this.code = code;
        this.data = data;
        this.toast = toast;
        this.window = window;
    }
}
