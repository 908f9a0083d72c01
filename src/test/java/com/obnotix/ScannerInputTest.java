package com.obnotix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.obnotix.core.BaseApplication;
import com.obnotix.ui.activity.MainActivity;
import com.obnotix.ui.activity.TimeCardReviewActivity;

import org.junit.Test;

/** Scanner text reaches the screen in front, which routes it to its field; a screen left behind gets none. */
public class ScannerInputTest extends AppTest {
    @Test
    public void scanReachesOnlyTheScreenInFront() {
        MainActivity main = startToMenu();
        TimeCardReviewActivity review = open(main.binding.rlTimeCardReview, TimeCardReviewActivity.class);
        scan("B1002");
        assertEquals("B1002", review.binding.edtEmployeeId.getText().toString());

        click(review.binding.layToolbar.imgLeft);   // back to the menu
        assertSame(main, host.runUntil(MainActivity.class, 2000));
        assertSame(main, BaseApplication.Companion.getInputListener());
        scan("B1003");
        assertEquals("B1002", review.binding.edtEmployeeId.getText().toString());
    }
}
