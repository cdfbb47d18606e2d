/*
 * Part of the Baidu map search stand-in (not served by any registry; no such class in the real
 * SDK): the small set of places (places.tsv beside these classes) that the stand-in's geocoder,
 * place search and location client answer from.
 */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlaceData {
    /** Farther than this from every known place, a point has no address. */
    private static final double MAX_ADDRESS_DISTANCE_M = 50000;

    public static final class Place {
        public final String name, province, city, district, street, streetNumber;
        public final LatLng location;

        Place(String[] f) {
            name = f[0];
            province = f[1];
            city = f[2];
            district = f[3];
            street = f[4];
            streetNumber = f[5];
            location = new LatLng(Double.parseDouble(f[6]), Double.parseDouble(f[7]));
        }

        public String address() {
            return province + city + district + street + streetNumber;
        }
    }

    private static List<Place> places;

    private PlaceData() {
    }

    public static synchronized List<Place> all() {
        if (places == null) {
            List<Place> list = new ArrayList<>();
            try (InputStream in = PlaceData.class.getResourceAsStream("/com/baidu/mapapi/places.tsv")) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                String line;
                while ((line = reader.readLine()) != null) {
                    if (!line.isEmpty() && !line.startsWith("#")) {
                        list.add(new Place(line.split("\t")));
                    }
                }
            } catch (IOException | RuntimeException e) {
                throw new IllegalStateException("places.tsv unreadable", e);
            }
            places = Collections.unmodifiableList(list);
        }
        return places;
    }

    /** The known place nearest to a point, or null when none lies within 50 km. */
    public static Place nearest(LatLng point) {
        Place best = null;
        double bestDistance = MAX_ADDRESS_DISTANCE_M;
        for (Place place : all()) {
            double d = DistanceUtil.getDistance(point, place.location);
            if (d <= bestDistance) {
                best = place;
                bestDistance = d;
            }
        }
        return best;
    }

    /** "深圳" and "深圳市" name the same city. */
    public static boolean sameCity(String a, String b) {
        return a != null && b != null && a.replaceAll("市$", "").equals(b.replaceAll("市$", ""));
    }
}
