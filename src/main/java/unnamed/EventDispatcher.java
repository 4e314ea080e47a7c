/*
 * Gathers one-line static helpers with implementations of four callback interfaces. Each helper
 * returns a platform constant, reads or writes Configuration.colorMode, casts an Object to a
 * platform type, or throws. kind matters only in accept and invoke; fromBundle and the spacing
 * method ignore it. invoke takes an audio output listener and calls one of its methods, picked by
 * kind.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.media.AudioDescriptor;
import android.media.AudioFocusRequest;
import android.os.Bundle;
import android.view.autofill.AutofillManager;
import android.window.OnBackInvokedDispatcher;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.audio.AudioOutput;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.audio.AudioAttributes;

import io.reactivex.functions.Consumer;

import java.util.ConcurrentModificationException;

import kotlin.Unit;

public final class EventDispatcher implements Consumer, Arrangement.SpacingAlignmentCalculator, Bundleable.Creator, ListenerSet.Event {
    // Selects which of the merged callbacks this instance performs.
    public final int kind;

    /**
     * The source argument is not stored, and kind is fixed at 17, the one value accept recognises.
     */
    public EventDispatcher(ConsumerSource consumerSource) {
        this.kind = 17;
    }

    public EventDispatcher(int i) {
        this.kind = i;
    }

    private final void ignore(Object obj) {
    }

    public static BlendMode colorDodgeBlend() {
        return BlendMode.COLOR_DODGE;
    }

    public static Class getAutofillManagerClass() {
        return AutofillManager.class;
    }

    public static int getColorMode(Configuration configuration) {
        return configuration.colorMode;
    }

    public static BlendMode lightenBlend() {
        return BlendMode.LIGHTEN;
    }

    public static BlendMode modulateBlend() {
        return BlendMode.MODULATE;
    }

    public static BlendMode overlayBlend() {
        return BlendMode.OVERLAY;
    }

    public static BlendMode plusBlend() {
        return BlendMode.PLUS;
    }

    public static Bitmap.Config rgbaF16Config() {
        return Bitmap.Config.RGBA_F16;
    }

    public static BlendMode screenBlend() {
        return BlendMode.SCREEN;
    }

    public static BlendMode srcAtopBlend() {
        return BlendMode.SRC_ATOP;
    }

    /**
     * Always throws, so no caller gets a return.
     */
    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    /**
     * The cast helpers pass null through and throw ClassCastException when the object is of
     * another type.
     */
    public static AudioDescriptor toAudioDescriptor(Object obj) {
        return (AudioDescriptor) obj;
    }

    /**
     * Writes the field directly, with no check on i.
     */
    public static void setColorMode(Configuration configuration, int i) {
        configuration.colorMode = i;
    }

    public static void throwAssertion() {
        throw new AssertionError();
    }

    public static Bitmap.Config hardwareConfig() {
        return Bitmap.Config.HARDWARE;
    }

    public static AudioFocusRequest toAudioFocusRequest(Object obj) {
        return (AudioFocusRequest) obj;
    }

    public static AutofillManager toAutofillManager(Object obj) {
        return (AutofillManager) obj;
    }

    public static BlendMode darkenBlend() {
        return BlendMode.DARKEN;
    }

    public static OnBackInvokedDispatcher toBackInvokedDispatcher(Object obj) {
        return (OnBackInvokedDispatcher) obj;
    }

    public static BlendMode xorBlend() {
        return BlendMode.XOR;
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Rebuilds audio attributes from the bundle by delegating to AudioAttributes.a; kind plays
        // no part.
        return AudioAttributes.a(bundle);
    }

    @Override
    public int a(int i, LayoutDirection layoutDirection) {
        // Passes 0 first, then i and the layout direction unchanged; kind plays no part.
        return Alignment.Companion.m.a(0, i, layoutDirection);
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        // For kind 17 the value is cast to Unit and dropped, so a non-Unit value throws; every
        // other kind ignores the value.
        switch (this.kind) {
            case 17:
                Unit unit = (Unit) obj;
                return;
            default:
                return;
        }
    }

    @Override
    public void invoke(Object obj) {
        int i = this.kind;
        // The cast happens before the switch, so an argument that is not a listener throws
        // whatever kind is.
        AudioOutput.Listener listener = (AudioOutput.Listener) obj;
        // Kinds 26, 27 and 28 each call their own listener method; every other kind calls b().
        switch (i) {
            case 26:
                listener.c();
                return;
            case 27:
                listener.onReleased();
                return;
            case 28:
                listener.a();
                return;
            default:
                listener.b();
                return;
        }
    }
}
