package com.beldatia.brinitylabs.physicsxii_chapterwiseimportantquestions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.design.widget.NavigationView;
import android.support.v7.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhysicsXIITest {

    static List<String> adLog() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void opensWithToolbarDrawerAndFirstInterstitial() {
        PhysicsXII activity = Robolectric.buildActivity(PhysicsXII.class).setup().get();

        // The options menu reaches the Toolbar only when it is the support action bar.
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertNotNull(toolbar.getMenu().findItem(R.id.ContactUs));
        NavigationView nav = activity.findViewById(R.id.nav_view);
        assertEquals(16, nav.getMenu().size());
        assertEquals(List.of("initialize ADMOB_APP_ID_PLACEHOLDER",
                "interstitial loaded ADMOB_AD_UNIT_ID_PLACEHOLDER"), adLog());
    }
}
