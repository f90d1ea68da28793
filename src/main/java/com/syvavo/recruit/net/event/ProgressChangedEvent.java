/*
 * Event carrying total and progress as boxed Longs, which may be null.
 */
package com.syvavo.recruit.net.event;

public class ProgressChangedEvent {
    public Long total;
    public Long progress;

    public ProgressChangedEvent(Long total, Long progress) {
        this.total = total;
        this.progress = progress;
    }
}
