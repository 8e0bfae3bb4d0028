package com.mivetia.frame.net;

import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The API envelope. code 1 is success. data keeps the raw JSON of the payload, which ResponseMapper
 * parses into entity; toast and window ask the observer to show msg as a toast or a dialog.
 */
public class ApiBaseResponse<T> {
    private int code;
    private String msg;
    @JsonAdapter(RawJson.class)
    private String data;
    private transient T entity;
    private int toast;
    private int window;

    public ApiBaseResponse() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public T getEntity() {
        return entity;
    }

    public void setEntity(T entity) {
        this.entity = entity;
    }

    public int getToast() {
        return toast;
    }

    public void setToast(int toast) {
        this.toast = toast;
    }

    public int getWindow() {
        return window;
    }

    public void setWindow(int window) {
        this.window = window;
    }

    /**
     * Reads any JSON value as its JSON text, so data holds an object or list unparsed.
     */
    public static class RawJson extends TypeAdapter<String> {
        @Override
        public void write(JsonWriter out, String value) throws IOException {
            out.jsonValue(value);
        }

        @Override
        public String read(JsonReader in) throws IOException {
            return JsonParser.parseReader(in).toString();
        }
    }
}
