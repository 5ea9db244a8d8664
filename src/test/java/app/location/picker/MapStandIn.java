/*
 * MapStandIn builds a real GoogleMap around a dynamic-proxy delegate, so map code runs in JVM
 * tests and its effects can be read back. Camera moves go to cameraTarget and added markers to
 * markers. The constructor first installs a camera-update factory whose newLatLngZoom returns its
 * LatLng wrapped, so a later moveCamera can unwrap that position. GeocoderStandIn is a Robolectric
 * shadow that answers every reverse lookup with one fixed address.
 */
package app.location.picker;

import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * A plain stand-in for the Play services map, which needs Google Play services on a device: a real
 * {@link GoogleMap} whose delegate records where the camera went and which markers are on the map.
 */
final class MapStandIn {
    /**
     * The map handed to the code under test; every call on it goes to the proxy handler in the
     * constructor.
     */
    final GoogleMap map;
    /**
     * Positions of the markers currently on the map, in the order they were added; emptied when
     * the map is cleared.
     */
    final List<LatLng> markers = new ArrayList<>();
    /**
     * Null until the first moveCamera. It holds whatever the camera update wrapped, which is a
     * LatLng only for updates built with newLatLngZoom.
     */
    LatLng cameraTarget;

    /**
     * The factory is installed before the map is built, so camera updates made afterwards carry
     * their target. Every factory method other than newLatLngZoom returns null here.
     */
    MapStandIn() {
        // what MapsInitializer gives the camera-update factory on a device
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, (p, method, args) ->
                method.getName().equals("newLatLngZoom") ? ObjectWrapper.wrap(args[0]) : null));
        map = new GoogleMap(proxy(IGoogleMapDelegate.class, (p, method, args) -> {
            switch (method.getName()) {
                case "moveCamera":
                    // Unwraps the object newLatLngZoom wrapped, giving the requested LatLng.
                    cameraTarget = ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                    break;
                case "addMarker":
                    // Only the position is kept from the MarkerOptions.
                    markers.add(((MarkerOptions) args[0]).getPosition());
                    break;
                case "clear":
                    markers.clear();
                    break;
                default:
                    break;
            }
            // A proxy must return a value its method's return type accepts: false for boolean,
            // zero for other primitives, and null for void and object types. So addMarker hands
            // its caller null.
            return method.getReturnType() == boolean.class ? Boolean.FALSE
                    : method.getReturnType().isPrimitive() && method.getReturnType() != void.class ? 0 : null;
        }));
    }

    private static <T> T proxy(Class<T> type, InvocationHandler handler) {
        // The proxy implements exactly the one interface and is defined in that interface's class
        // loader.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler));
    }

    /** The device's geocoder: every place is 12 Harbor St, Portland 04101. */
    @Implements(Geocoder.class)
    public static class GeocoderStandIn {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.US);
            address.setAddressLine(0, "12 Harbor St");
            address.setLocality("Portland");
            address.setPostalCode("04101");
            // The requested coordinates are echoed back, so callers can match the address to the
            // place they asked about.
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            return Collections.singletonList(address);
        }
    }
}
