package com.syvavo.recruit.event;

/**
 * Has no fields; receivers can rely only on its type.
 */
public class ResumeChangeEvent {
}
