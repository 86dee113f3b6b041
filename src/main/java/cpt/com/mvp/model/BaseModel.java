/*
 * Serializable holder with id, title and memberId fields, plus a generic payload read and written
 * through getResult and setResult.
 */
package cpt.com.mvp.model;

import java.io.Serializable;

/**
 * 数据模型基类
 */

public class BaseModel<T> implements Serializable {
    public String id;
    public String title;
    public String memberId;

    private T data;

    public BaseModel() {
    }

    public T getResult() {
        return data;
    }

    public void setResult(T data) {
        this.data = data;

    }


}
