/*
 * A single message: its content and when it was added.
 */
package com.belbero.firm.model;

//消息
public class MessageBean {

    private String content;
    private long add_time; //秒

    public String getContent() {
        return content;
    }

    public long getAdd_time() {
        return add_time;
    }
}
