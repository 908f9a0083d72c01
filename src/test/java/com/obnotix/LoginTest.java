package com.obnotix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.obnotix.common.util.SharedPreferenceUtil;
import com.obnotix.ui.activity.MainActivity;

import org.junit.Test;

/** Job 5: login with a badge and a station from the main menu. */
public class LoginTest extends AppTest {
    @Test
    public void badgeThenStationLogsIn() {
        MainActivity main = login("B1001", "R200");
        assertEquals("Carousel", SharedPreferenceUtil.getPrefrenceLoginStation(host.app).getStationName());
        assertNotNull(SharedPreferenceUtil.getPrefrenceLoginEmployeeBadge(host.app));
        host.run(300);
        assertEquals("Carousel", main.binding.layToolbar.tvTitle.getText().toString());
        assertEquals("Alice Adams", main.binding.layFooter.tvLoginName.getText().toString());
        assertEquals(main.getString(R.string.log_out), main.binding.menuOne.getText().toString());
    }
}
