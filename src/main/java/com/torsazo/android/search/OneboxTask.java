/*
 * Lists the task kinds a onebox request can name, each mapped to the string sent in the request's
 * task field.
 */
package com.torsazo.android.search;

public enum OneboxTask {
    WEATHER("public.weather"),
    RESTAURANT("public.restaurant"),
    HOTEL("public.hotel"),
    POI("public.poi"),
    JOKE("public.joke"),
    NAVIGATION("public.navigation"),
    BEAUTY("public.beauty"),
    FLIGHT("public.flight"),
    NEWS("public.news"),
    CONVERSION("public.conversion"),
    STOCK("public.stock"),
    TRANSLATE("public.translate"),
    FLIGHT_INFO("public.flight_info"),
    TRAIN("public.train"),
    YELLOWPAGE("public.yellowpage"),
    BAIKE("public.baike"),
    WENDA("public.wenda"),
    CINEMA("public.cinema"),
    SUBWAY("public.subway"),
    BUS("public.bus");

    private String value;

    private OneboxTask(String value) {
        this.value = value;
    }

    /**
     * Returns the wire string, for example WEATHER gives public.weather, which postOneboxRequest
     * writes under the task key.
     */
    public String getValue() {
        return value;
    }
}
