/*
 * Implements four unrelated callback interfaces over one stored payload b, and each interface
 * method casts b to the type it needs. c() builds an instance either through a stored
 * zero-argument constructor or by passing a stored Class to a delegate, wrapping failures in
 * RuntimeException. create hands the stored event listener and the request to an image loader
 * builder helper. onResult forwards a result to the function currently held in a State.
 * onCommitContent turns committed input content into clip data and passes it to a view.
 */
package androidx.activity.compose;

import android.content.ClipData;
import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.widget.b0_2;
import androidx.compose.runtime.State;
import androidx.core.view.q0_2;

import access.Accessor;

import app.data.PowercfgScheduler;
import app.result.ResultCallback;

import coil.EventListener;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.google.gson.internal.r_2;

import inputcontent.CommitContentListener;
import inputcontent.ContentInfoHolder;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kotlin.jvm.functions.Function1;

import reflection.ReflectionSupport;

public final class d_2 implements ResultCallback, EventListener.Factory, com.google.gson.internal.k_2, CommitContentListener {
    /**
     * Tag read only by c(): 2 selects the constructor path, and every other value selects the
     * class path.
     */
    public final int a;
    /**
     * The payload's type must suit the method called: Constructor or Class for c(), EventListener
     * for create, a State holding a Function1 for onResult, and b0_2 for onCommitContent. Any
     * other type fails with ClassCastException.
     */
    public final Object b;

    public d_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public Object c() {
        int i = this.a;
        Object obj = this.b;
        switch (i) {
            case 2:
                {
                    Constructor constructor = (Constructor) obj;
                    try {
                        // newInstance with a null argument array calls the zero-argument
                        // constructor.
                        return constructor.newInstance(null);
                    } catch (InstantiationException e) {
                        throw new RuntimeException("Failed to invoke constructor '" + ReflectionSupport.describeConstructor(constructor)
                                + "' with no args", e);
                    } catch (InvocationTargetException e2) {
                        // The cause is attached instead of the InvocationTargetException wrapper,
                        // so the constructor's own exception appears in the trace.
                        throw new RuntimeException("Failed to invoke constructor '" + ReflectionSupport.describeConstructor(constructor)
                                + "' with no args", e2.getCause());
                    } catch (IllegalAccessException e3) {
                        Accessor accessor = ReflectionSupport.accessor;
                        throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e3);
                    }
                }
            default:
                {
                    Class type = (Class) obj;
                    try {
                        // Any exception from the delegate is rethrown with the requested type
                        // named in the message.
                        return r_2.a.a(type);
                    } catch (Exception e4) {
                        throw new RuntimeException("Unable to create instance of " + type
                                + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e4);
                    }
                }
        }
    }

    @Override
    public EventListener create(ImageRequest imageRequest) {
        return ImageLoader.Builder.d((EventListener) this.b, imageRequest);
    }

    /**
     * The State is read when the result arrives, so the function it holds at that moment receives
     * the result, not the one held when this object was built.
     */
    @Override
    public void onResult(Object obj) {
        ((Function1) ((State) this.b).getValue()).invoke(obj);
    }

    /**
     * Returns true only when q0_2.g returns null for the built payload; a failed permission
     * request returns false before anything is built.
     */
    @Override
    public boolean onCommitContent(ContentInfoHolder contentInfo, int flags, Bundle bundle) {
        b0_2 view = (b0_2) this.b;
        // Flag bit 1 asks for a read permission grant, and the info object is also placed in the
        // extras under a fixed key.
        if ((flags & 1) != 0) {
            try {
                ((InputContentInfo) contentInfo.content.wrapped).requestPermission();
            } catch (Exception e) {
                // If requesting permission throws, the content is rejected and nothing is sent to
                // the view.
                return false;
            }
            InputContentInfo info = (InputContentInfo) contentInfo.content.wrapped;
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                // The caller's bundle is copied, so adding the info key leaves the original
                // unchanged.
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        // Both local names refer to the same content wrapper, whose wrapped InputContentInfo
        // supplies the description, the content URI and the link URI.
        PowercfgScheduler descriptionSource = contentInfo.content;
        PowercfgScheduler uriSource = contentInfo.content;
        ClipDescription description = ((InputContentInfo) descriptionSource.wrapped).getDescription();
        Uri contentUri = ((InputContentInfo) uriSource.wrapped).getContentUri();
        // The clip holds a single item made from the content URI.
        ClipData.Item item = new ClipData.Item(contentUri);
        ClipData clipData = new ClipData(description, item);
        androidx.core.view.d_2 builder;
        // API 31 and later use PowercfgScheduler and older levels use e_2; both get the same clip
        // and the value 2.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new PowercfgScheduler(clipData, 2);
        } else {
            androidx.core.view.e_2 compatBuilder = new androidx.core.view.e_2();
            builder = compatBuilder;
            compatBuilder.c = clipData;
            compatBuilder.d = 2;
        }
        // The link URI and the extras are set on whichever builder was chosen; the extras stay
        // null when flag bit 1 is clear and no bundle was passed.
        builder.f(((InputContentInfo) uriSource.wrapped).getLinkUri());
        builder.setExtras(bundle);
        return q0_2.g(view, builder.build()) == null;
    }
}
