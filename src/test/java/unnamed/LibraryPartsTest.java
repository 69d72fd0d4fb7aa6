/*
 * Robolectric tests for assorted classes, each checked through its observable behaviour. They
 * cover EncoderConfigurator's registrations, label map, method-call replies, byte handling and
 * static instance, plus an area check on display features. They also cover method-id dispatch on
 * two message types, a task that updates a copy of a shared default, parcel round trips through
 * CREATOR objects, wrapper equality and three registrars. Only EncoderConfigurator.instance is
 * static state shared across calls.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.Parcel;

import androidx.window.sidecar.SidecarDisplayFeature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    @Test
    public void encoderConfiguratorRegistersAndAnswers() throws Exception {
        ng config = new ng();
        new EncoderConfigurator(1).configure(config);
        // The assertions depend on the map iterating in registration order, with gb2 first and l82
        // as the 200th entry.
        List<Class<?>> types = new ArrayList<>(config.encoders.keySet());
        assertEquals(200, types.size());
        assertEquals(gb2.class, types.get(0));
        assertSame(ir1.a, config.encoders.get(gb2.class));
        assertEquals(l82.class, types.get(199));
        assertSame(bo1.a, config.encoders.get(l82.class));

        // A non-string customLabel, 5, gives a null custom part, and a map without "label" throws
        // NullPointerException.
        Map<String, Object> labels = new HashMap<>(Map.of("label", "work", "customLabel", 5));
        assertEquals(new TypedLabel("work", null), EncoderConfigurator.fromLabelMap(labels));
        labels.put("customLabel", "desk");
        assertEquals(new TypedLabel("work", "desk"), EncoderConfigurator.fromLabelMap(labels));
        assertThrows(NullPointerException.class, () -> EncoderConfigurator.fromLabelMap(Map.of()));

        List<Object> replies = new ArrayList<>();
        MethodChannelResult result = new MethodChannelResult() {
            public void c(Object value) { replies.add("success " + value); }
            public void b(String code, String message, Object details) { replies.add(code); }
            public void a() { replies.add("notImplemented"); }
        };
        // EncoderConfigurator.ONE leaves the result untouched, while kind 7 replies success with
        // null.
        EncoderConfigurator.ONE.onMethodCall(new MethodCall("any", null), result);
        assertEquals(List.of(), replies);
        new EncoderConfigurator(7).onMethodCall(new MethodCall("any", null), result);
        assertEquals(List.of("success null"), replies);

        // Built from an em2, the configurator has kind 9, cannot encode String, and throws
        // IllegalStateException when asked for a String encoder.
        EncoderConfigurator encoder = new EncoderConfigurator(new em2());
        assertEquals(9, encoder.kind);
        assertFalse(encoder.canEncode(String.class));
        assertThrows(IllegalStateException.class, () -> encoder.getEncoderFor(String.class));
        byte[] bytes = {1};
        // apply returns the very byte array it gets. Anything that is not a byte array fails with
        // ClassCastException.
        assertSame(bytes, encoder.apply(bytes));
        assertThrows(ClassCastException.class, () -> encoder.apply("text"));
        long before = System.currentTimeMillis();
        long now = encoder.now();
        assertTrue(now >= before && now <= System.currentTimeMillis());
        // getInstance fills the static instance once and later calls keep the same object, whose
        // kind is 0.
        EncoderConfigurator.getInstance();
        EncoderConfigurator first = EncoderConfigurator.instance;
        EncoderConfigurator.getInstance();
        assertSame(first, EncoderConfigurator.instance);
        assertEquals(0, first.kind);
    }

    @Test
    public void displayFeatureHasAreaUnlessItsRectIsEmpty() {
        SidecarDisplayFeature feature = new SidecarDisplayFeature();
        // An all-zero rect has no area, but a zero-width rect at x=10 is expected to count as
        // having one.
        feature.setRect(new Rect(0, 0, 0, 0));
        assertEquals(false, HasAreaFunction.INSTANCE.apply(feature));
        feature.setRect(new Rect(10, 0, 10, 5));
        assertEquals(true, HasAreaFunction.INSTANCE.apply(feature));
    }

    @Test
    public void messagesAnswerTheirMethodIds() {
        // Each message is taken from its type's i(6, null), then asked for method ids 1 to 7. The
        // expected answers are byte 1, null, a holder of the message itself, a fresh instance of
        // the same class, a builder bound to the message, and null for 7.
        for (f31 message : new f31[]{(f31) new ImageRecognitionConfig().i(6, null), (f31) new ProtoConfigMessage().i(6, null)}) {
            Class<?> type = message.getClass();
            assertEquals((byte) 1, message.i(1, null));
            assertNull(message.i(2, null));
            assertSame(message, ((d41) message.i(3, null)).defaultInstance);
            Object created = message.i(4, null);
            assertEquals(type, created.getClass());
            assertNotSame(message, created);
            jm1 builder = (jm1) message.i(5, null);
            assertEquals(type == ImageRecognitionConfig.class ? ew0.class : nx0.class, builder.getClass());
            assertSame(message, builder.i);
            assertNull(message.i(7, null));
        }
    }

    @Test
    public void settingsRequestChangesItsOwnMessageOnly() {
        // applyUpdate must change a copy, not the shared qy1.DEFAULT_INSTANCE. A second call keeps
        // the copy already built.
        SettingsRequestTask task = new SettingsRequestTask(qy1.DEFAULT_INSTANCE);
        task.applyUpdate();
        qy1 built = (qy1) task.i;
        assertNotSame(qy1.DEFAULT_INSTANCE, built);
        assertTrue(built.requested);
        assertFalse(qy1.DEFAULT_INSTANCE.requested);
        task.applyUpdate();
        assertSame(built, task.i);
    }

    /** A parcel that holds value, then the number 1234. */
    private static Parcel written(a0 value) {
        // The trailing 1234 lets a test check that a creator reads exactly the object's bytes and
        // no more.
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.writeInt(1234);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void safeParcelsReadBackThroughTheirCreators() {
        ParcelableFlagState state = ParcelableFlagState.CREATOR.createFromParcel(written(new ParcelableFlagState(7, true)));
        assertEquals(7, state.value);
        assertTrue(state.flag);

        yu0 part = new yu0();
        // Arguments map to entries, firstPart, secondPart, thirdPart, text, floatValue,
        // secondText, three numbers and flag, as the assertions below read them back.
        Parcel parcel = written(new RecognitionOptions(new ay0[]{new ay0(), new ay0()}, part, null, part, "text",
                1.5f, null, 3, true, -4, 5));
        RecognitionOptions options = RecognitionOptions.CREATOR.createFromParcel(parcel);
        assertEquals(2, options.entries.length);
        assertNotNull(options.firstPart);
        assertNull(options.secondPart);
        assertNotNull(options.thirdPart);
        assertEquals("text", options.text);
        assertEquals(1.5f, options.floatValue, 0);
        assertNull(options.secondText);
        assertEquals(List.of(3, -4, 5), List.of(options.firstNumber, options.secondNumber, options.thirdNumber));
        assertTrue(options.flag);
        // the reader stops at the object's end
        assertEquals(1234, parcel.readInt());
        // A null array written out reads back as null, not as an empty array.
        assertNull(RecognitionOptions.CREATOR.createFromParcel(written(new RecognitionOptions(null, null, null, null,
                null, 0, null, 0, false, 0, 0))).entries);

        // This parcel is built by hand through gu1 calls, with a long put ahead of the int 5. The
        // creator is expected to pass over the extra long and still read 5 as value.
        Parcel unknown = Parcel.obtain();
        int start = gu1.e(unknown, 20293);
        gu1.g(unknown, 9, 8);
        unknown.writeLong(-1);
        gu1.g(unknown, 1, 4);
        unknown.writeInt(5);
        gu1.f(unknown, start);
        unknown.setDataPosition(0);
        assertEquals(5, ParcelableFlagState.CREATOR.createFromParcel(unknown).value);
    }

    @Test
    public void mediaSelectionOptionsEqualForEqualOptions() {
        gr options = new gr();
        // Two wrappers of the same gr are equal and hash alike, and so are two null wrappers. A
        // different gr instance, a null wrapper and the bare gr all compare unequal.
        assertEquals(new MediaSelectionOptions(options), new MediaSelectionOptions(options));
        assertEquals(new MediaSelectionOptions(options).hashCode(), new MediaSelectionOptions(options).hashCode());
        assertEquals(new MediaSelectionOptions(null), new MediaSelectionOptions(null));
        assertEquals(new MediaSelectionOptions(null).hashCode(), new MediaSelectionOptions(null).hashCode());
        assertNotEquals(new MediaSelectionOptions(options), new MediaSelectionOptions(new gr()));
        assertNotEquals(new MediaSelectionOptions(options), new MediaSelectionOptions(null));
        assertNotEquals(new MediaSelectionOptions(options), options);
    }

    @Test
    public void classDescriptorRegistrarsLoad() {
        // Each registrar's INSTANCE must exist, must throw NullPointerException for a null first
        // argument, and must throw ClassCastException for the string "event".
        for (q00 registrar : new q00[]{ClassDescriptorRegistrar.INSTANCE, ClassDescriptorRegistrarTwo.INSTANCE,
                ClassDescriptorRegistrarThree.INSTANCE}) {
            assertNotNull(registrar);
            assertThrows(NullPointerException.class, () -> registrar.a(null, null));
            assertThrows(ClassCastException.class, () -> registrar.a("event", null));
        }
    }
}
