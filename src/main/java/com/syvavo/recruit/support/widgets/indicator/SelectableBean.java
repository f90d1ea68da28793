package com.syvavo.recruit.support.widgets.indicator;

/**
 * One dot of CardPageIndicator; dots are told apart by identity.
 */
public class SelectableBean {
}
