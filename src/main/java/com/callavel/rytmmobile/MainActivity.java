/*
 * Hosts the app's Compose screen and sends incoming intents to one shared RytmController.
 * handleIntent looks at an intent's action: a shared stream is decoded, a rytmmobile pairing link
 * stores a server address and token and then starts a server check, and an attached USB device
 * starts a connection attempt, each through the controller's runBusy. onCreate handles the launch
 * intent only on a fresh start, onNewIntent handles later intents, and onResume launches a
 * background task on the IO dispatcher at most once per interval. getController lazily creates the
 * controller that all these paths share.
 */
package com.callavel.rytmmobile;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import compose.ContentLayout;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function2;

import app.quaralor.ConnectCoroutine;
import app.quaralor.RytmAudioHelper;
import app.quaralor.RytmController;
import app.quaralor.RytmScreen;
import app.quaralor.RytmTask;
import app.quaralor.ServerCheckCoroutine;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class MainActivity extends ComponentActivity {
    public static final int DEFAULT_FLAGS = 0;

    // Lazily creates the shared controller, guarded by the companion lock.
    public final RytmController getController() {
        RytmAudioHelper companion = RytmController.audio;
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        RytmController controller = RytmController.instance;
        if (controller == null) {
            RytmController created;
            synchronized (companion) {
                // The instance is read again under the lock, so two threads that both saw null
                // still create only one controller.
                created = RytmController.instance;
                if (created == null) {
                    // The controller gets the application context rather than this activity, so
                    // the shared instance holds no reference to an activity that may be destroyed.
                    Context appContext = applicationContext.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
                    created = new RytmController(appContext);
                    RytmController.instance = created;
                }
            }
            return created;
        }
        return controller;
    }

    /**
     * Accepts a null intent, in which case the action is null and no branch matches.
     */
    public final void handleIntent(Intent intent) {
        if (intent != null && intent.getStringExtra("update_url") != null) {
            // An update_url extra only makes sure the controller exists; nothing else is done with
            // the extra here.
            getController();
        }
        String action = intent != null ? intent.getAction() : null;
        if (Intrinsics.areEqual(action, "android.intent.action.SEND")) {
            Uri uri = (Uri) intent.getParcelableExtra("android.intent.extra.STREAM");
            if (uri != null) {
                RytmController controller = getController();
                // A SEND intent with no stream extra falls through and does nothing, since the USB
                // check sits in the else branch.
                controller.runBusy("Decoding…", new RytmTask(controller, uri, null, 2));
                return;
            }
        } else {
            if (Intrinsics.areEqual(action, "android.intent.action.VIEW")) {
                Uri data = intent.getData();
                if (Intrinsics.areEqual(data != null ? data.getScheme() : null, "rytmmobile")) {
                    Uri pairingUri = intent.getData();
                    if (pairingUri != null) {
                        RytmController controller = getController();
                        // The selection changes before the link is checked, so every error status
                        // below is set after the switch.
                        controller.setSelectedIndex(2);
                        String urlParameter = pairingUri.getQueryParameter("url");
                        // Parameters are trimmed first, so a url of " x " becomes "x", and a value
                        // made only of spaces is then rejected by the blank check.
                        String serverUrl = urlParameter != null ? StringsKt.trim(urlParameter).toString() : null;
                        String tokenParameter = pairingUri.getQueryParameter("token");
                        String token = tokenParameter != null ? StringsKt.trim(tokenParameter).toString() : null;
                        if (serverUrl == null || StringsKt.isBlank(serverUrl) || token == null || StringsKt.isBlank(token)) {
                            controller.setStatus("Error: incomplete pairing link. Run ~/.rytm-stems/pair, scan again.");
                            return;
                        }
                        // toHttpUrl returning null means the trimmed address could not be parsed,
                        // so nothing is stored.
                        if (RytmAudioHelper.toHttpUrl(serverUrl) == null) {
                            controller.setStatus("Error: bad server address in pairing link: ".concat(serverUrl));
                            return;
                        } else if (controller.isBusy()) {
                            controller.setStatus("Error: busy. Open the pairing link again after this.");
                            return;
                        } else {
                            // Address and token are stored only after both are present, the
                            // address parses and the controller is idle.
                            controller.serverAddressState.setValue(serverUrl);
                            controller.token.setValue(token);
                            controller.runBusy("Contacting stem server…", new ServerCheckCoroutine(controller, null, 0));
                            return;
                        }
                    }
                    return;
                }
            }
            // Reached for VIEW intents without the rytmmobile scheme too, but only a USB attach
            // action does anything.
            if (Intrinsics.areEqual(action, "android.hardware.usb.action.USB_DEVICE_ATTACHED")) {
                RytmController controller = getController();
                controller.runBusy("Looking for the Rytm…", new ConnectCoroutine(controller, null, 0));
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A non-null bundle means the activity is being recreated, so the launch intent was
        // already handled and is not run twice.
        if (bundle == null) {
            handleIntent(getIntent());
        }
        // Passing 0 for both scrims keeps the status bar background transparent in light and dark
        // mode, while the navigation bar uses the default scrims.
        SystemBarStyle statusBarStyle = SystemBarStyle.auto(0, 0);
        SystemBarStyle navigationBarStyle = SystemBarStyle.auto(EdgeToEdge.getDefaultLightScrim(), EdgeToEdge.getDefaultDarkScrim());
        EdgeToEdge.enable(this, statusBarStyle, navigationBarStyle);
        Function2 content = ComposableLambdaKt.composableLambdaInstance(707353484, true, new RytmScreen(this, 1));
        ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        View childAt = viewGroup.getChildAt(0);
        // An existing ComposeView in the content frame gets the new content instead of a second
        // view being added.
        ComposeView existingView = childAt instanceof ComposeView ? (ComposeView) childAt : null;
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
        } else {
            ComposeView hostView = new ComposeView(this, null, 0);
            hostView.setParentCompositionContext(null);
            hostView.setContent(content);
            View contentDecorView = getWindow().getDecorView();
            // A ComposeView needs lifecycle, ViewModel store and saved-state owners on the view
            // tree; each is attached to the decor view only if missing, before setContentView adds
            // the view.
            if (ViewTreeLifecycleOwner.get(contentDecorView) == null) {
                ViewTreeLifecycleOwner.set(contentDecorView, this);
            }
            if (ViewTreeViewModelStoreOwner.get(contentDecorView) == null) {
                contentDecorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(contentDecorView) == null) {
                contentDecorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(hostView, ContentLayout.DEFAULT_PARAMS);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // The activity's intent is not replaced here, so later getIntent calls still return the
        // launch intent.
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        RytmController controller = getController();
        long now = System.currentTimeMillis();
        // Runs the task at most once every six hours.
        if (now - controller.lastUpdateCheck >= 21600000) {
            // The timestamp is updated before the launch, so a resume while the task is still
            // running does not start another one.
            controller.lastUpdateCheck = now;
            CoroutineScope scope = controller.scope;
            // The task runs on the IO dispatcher inside the controller's scope rather than on the
            // main thread.
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new RytmTask(controller, null, 0));
        }
    }
}
