/*
 * Event payload holding a city name and its matching city code.
 */
package com.syvavo.recruit.bussiness.bussiness.event;

public class CityChangedEvent {
    public String city;
    public String cityCode;
}
