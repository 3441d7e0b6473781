/*
 * Robolectric tests that check the app's compiled resources against what the resource loader
 * returns: each R constant in six classes maps back to its own entry name, and the application's
 * label, icon and full-screen theme resolve. They also check an integer setting and how a
 * styleable reads set and unset attributes.
 */
package com.gu.superhero.street.fight.battle.city;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        for (var type : new Class<?>[] {R.attr.class, R.drawable.class, R.id.class, R.integer.class, R.string.class, R.style.class}) {
            for (var field : type.getFields()) {
                // The fields are static, so getInt(null) reads each constant's id.
                assertEquals(field.getName(), res.getResourceEntryName(field.getInt(null)));
            }
        }
    }

    @Test
    public void applicationHasItsLabelIconAndTheme() {
        var info = app.getApplicationInfo();
        assertEquals("Program", res.getString(info.labelRes));
        assertNotNull(res.getDrawable(info.icon, null));
        // The theme must be applied first so windowFullscreen resolves from it; the false default
        // makes a missing attribute fail.
        app.setTheme(info.theme);
        assertTrue(app.obtainStyledAttributes(new int[] {android.R.attr.windowFullscreen}).getBoolean(0, false));
    }

    @Test
    public void settingsGiveTheirValues() {
        assertEquals(10240000, res.getInteger(R.integer.google_play_services_version));
    }

    @Test
    public void loadingImageViewReadsItsAttributes() {
        var a = app.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.imageAspectRatioAdjust, "adjust_width")
                .addAttribute(R.attr.circleCrop, "true").build(), R.styleable.LoadingImageView);
        // The name adjust_width is expected to parse to enum value 1.
        assertEquals(1, a.getInt(R.styleable.LoadingImageView_imageAspectRatioAdjust, 0));
        assertTrue(a.getBoolean(R.styleable.LoadingImageView_circleCrop, false));
        // This attribute is never set, so the 1.5f default should come back exactly.
        assertEquals(1.5f, a.getFloat(R.styleable.LoadingImageView_imageAspectRatio, 1.5f), 0f);
    }
}
