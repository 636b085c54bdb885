/*
 * Checks the user-consent functions through the alert dialog they show. Answering it raises an
 * accepted or declined event, followed by a completion event carrying the answer. Later queries
 * read that answer, or a consent set from outside. gdprApplies is checked under the default locale
 * and a German one.
 */
package com.bribetra.sdk.extensions;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

public class ConsentTest extends ExtensionHarness {

    private void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Idling the main looper runs any work the click queued, before the test reads events.
        idle();
    }

    @Test
    public void askAndEditGoThroughTheDialogAndAStoredAnswerCompletesAskAtOnce() throws Exception {
        this.call("userconsent.ask");
        this.answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("userconsent.accepted", "userconsent.askCompleted ACCEPTED"), this.events());

        this.call("userconsent.ask");
        // A stored answer means ask shows no second dialog; the shown-dialog count stays at one
        // and askCompleted comes at once.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(Arrays.asList("userconsent.askCompleted ACCEPTED"), this.events());

        this.call("userconsent.edit");
        this.answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(Arrays.asList("userconsent.declined", "userconsent.editCompleted DECLINED"), this.events());
        assertEquals("false", this.result("userconsent.isPurposeAccepted 'AD'"));
    }

    @Test
    public void queriesAnswerFromTheConsentGivenOrSetFromOutside() throws Exception {
        assertEquals("null", this.result("userconsent.getIABConsentString"));
        this.call("userconsent.edit");
        this.answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("true", this.result("userconsent.isPurposeAccepted 'MEASUREMENT'"));
        // The test expects the lower-case purpose 'ad' to read false even after acceptance.
        assertEquals("false", this.result("userconsent.isPurposeAccepted 'ad'"));
        // After acceptance through the dialog, a vendor id the test never names, 'v9', reads as
        // accepted.
        assertEquals("true", this.result("userconsent.isAccepted 'v9'"));

        // Consent set from outside replaces the dialog's answer: listed vendor v2 reads accepted
        // and v9 no longer does.
        this.call("userconsentexternal.setConsent 'TC1' ['v1','v2']");
        assertEquals("TC1", this.result("userconsent.getIABConsentString"));
        assertEquals("true", this.result("userconsent.isAccepted 'v2'"));
        assertEquals("false", this.result("userconsent.isAccepted 'v9'"));
        assertEquals("false", this.result("userconsent.gdprApplies"));
    }

    /**
     * The de-rDE qualifier gives a German locale, under which gdprApplies is expected to be true.
     */
    @Test
    @Config(qualifiers = "de-rDE")
    public void gdprAppliesInTheEu() throws Exception {
        assertEquals("true", this.result("userconsent.gdprApplies"));
    }
}
