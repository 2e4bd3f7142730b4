/*
 * Plain holder for one fix: latitude, longitude and altitude copied from a Location, plus an
 * address line that stays null when geocoding finds none.
 */
package app.location.model;

@SuppressWarnings("WeakerAccess")
public class LocationData {
    public double latitude;
    public double longitude;
    public double altitude;
    public String address;

    @Override
    public String toString() {
        return "WeatherData{temp=0.0, humidity=0.0, pressure=0.0, tempMax=0.0, tempMin=0.0, sunshine=null, id=0}";
    }

}
