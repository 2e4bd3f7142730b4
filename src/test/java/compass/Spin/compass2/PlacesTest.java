/*
 * Checks the browsing screens. FamousPlaces lists countries, PlacesActivity lists a country's
 * places, and Near_by filters a grid of place types. A tap on a place starts a geo intent aimed at
 * the maps app's package, and starts nothing once that app cannot be resolved. Rows of a
 * RecyclerView exist only after layout, so row() lays a list out before reading its holders.
 */
package compass.Spin.compass2;

import static compass.Spin.compass2.TestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.CountryViewHolder;
import app.ui.adapters.NearByAdapter;

import com.jalvivik.apps.activities.FamousPlaces;
import com.jalvivik.apps.activities.Near_by;
import com.jalvivik.apps.activities.PlacesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlacesTest {

    /** Lays the list out as the screen would, so that its rows exist. */
    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Measures and lays out at a phone-sized 1080 by 1920 so that visible rows get created.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        // scrollToPosition only records the target; the second pass applies it and binds the row
        // at that position. If nothing is bound there, the call returns null.
        list.scrollToPosition(position);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void countryGridOpensItsPlacesAndAPlaceOpensMaps() {
        FamousPlaces famous = Robolectric.buildActivity(FamousPlaces.class).setup().get();
        // There are 42 countries, and position 11 is expected to be UNITED STATES.
        assertEquals(42, famous.recyclerView.getAdapter().getItemCount());
        CountryViewHolder country = (CountryViewHolder) row(famous.recyclerView, 11);
        assertEquals("UNITED STATES", country.locationName.getText().toString());
        country.cardView.performClick();

        PlacesActivity places = open(famous, PlacesActivity.class);
        CountryViewHolder place = (CountryViewHolder) row(places.recyclerView, 0);
        assertEquals("Statue of Liberty", place.locationName.getText().toString());
        place.cardView.performClick();
        Intent maps = shadowOf(places).getNextStartedActivity();
        // The place name goes lower-case with underscores and is joined to the country by a comma:
        // "statue_of_liberty,UNITED STATES".
        assertEquals(Uri.parse("geo:0,0?q=statue_of_liberty,UNITED STATES"), maps.getData());
        assertEquals("com.google.android.apps.maps", maps.getPackage());
        // Without the maps app, a tap opens nothing.
        shadowOf(TestSupport.app()).checkActivities(true);
        // Maps cannot be resolved once activities are checked, so this tap must start nothing.
        place.cardView.performClick();
        assertNull(shadowOf(places).getNextStartedActivity());
    }

    @Test
    public void everyCountryLabelHasItsPlaces() {
        // The starting country only lets the screen build. loadPlaces is then called directly for
        // each label in R.array.countries. places is cleared before each call so a stale array
        // from the previous label cannot pass, and the label serves as the failure message.
        PlacesActivity places = Robolectric.buildActivity(PlacesActivity.class,
                new Intent().putExtra("country", "TURKEY")).setup().get();
        for (String country : places.getResources().getStringArray(R.array.countries)) {
            places.places = null;
            places.loadPlaces(country);
            assertTrue(country, places.places.length > 0);
        }
    }

    @Test
    public void nearByFilterNarrowsTheGridAndATapOpensMaps() {
        Near_by nearBy = Robolectric.buildActivity(Near_by.class).setup().get();
        // The grid holds 49 types. The query "ca" narrows it to 6 with Cafe first, and an empty
        // query restores all 49.
        assertEquals(49, nearBy.adapter.getItemCount());
        nearBy.searchView.setQuery("ca", false);
        assertEquals(6, nearBy.adapter.getItemCount());
        assertEquals("Cafe", nearBy.adapter.items.get(0));
        nearBy.searchView.setQuery("", false);
        assertEquals(49, nearBy.adapter.getItemCount());

        // "sta" leaves Gas station first. Its geo query is the label itself, with the space
        // encoded as %20.
        nearBy.searchView.setQuery("sta", false);
        RecyclerView grid = nearBy.findViewById(R.id.rvNumbers);
        NearByAdapter.NearByViewHolder station = (NearByAdapter.NearByViewHolder) row(grid, 0);
        assertEquals("Gas station", station.textView.getText().toString());
        station.itemView.performClick();
        Intent maps = shadowOf(nearBy).getNextStartedActivity();
        assertEquals(Uri.parse("geo:0,0?q=Gas%20station"), maps.getData());
        assertEquals("com.google.android.apps.maps", maps.getPackage());
    }
}
