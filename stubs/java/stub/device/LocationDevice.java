package stub.device;

import android.location.Location;

/**
 * Stand-in for the phone's positioning (there is no GPS here): it reports the position that the
 * system property oil.location gives as "lat,lon,city,address" (for example
 * "30.2741,120.1551,杭州,杭州市西湖区文三路100号"), which the start command or a test sets. Unset, no
 * fix comes, as indoors.
 */
public final class LocationDevice {
    public static final String PROPERTY = "oil.location";

    public interface Listener {
        void onLocated(Location location, String city, String address);
    }

    /** Reports one fix to the listener on a thread of its own, as a positioning service does. */
    public static void locate(final Listener listener) {
        String position = System.getProperty(PROPERTY);
        if (position == null) {
            return;
        }
        final String[] parts = position.split(",", 4);
        new Thread(new Runnable() {
            @Override
            public void run() {
                Location location = new Location("gps");
                location.setLatitude(Double.parseDouble(parts[0]));
                location.setLongitude(Double.parseDouble(parts[1]));
                listener.onLocated(location, parts[2], parts[3]);
            }
        }).start();
    }
}
