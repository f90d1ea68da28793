/*
 * Empty event type; its arrival alone is the signal, with no payload.
 */
package com.syvavo.recruit.bussiness.bussiness.event;

public class ResumeChangeEvent {
}
