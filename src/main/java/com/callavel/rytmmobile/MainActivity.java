package com.callavel.rytmmobile;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import content.ContentLayout;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import platform.ComposeHostView;

import androidx.compose.runtime.internal.ComposableLambda;

import app.quaralor.ConnectCoroutine;
import app.quaralor.RytmAudioHelper;
import app.quaralor.RytmController;
import app.quaralor.RytmScreen;
import app.quaralor.RytmTask;
import app.quaralor.ServerCheckCoroutine;

import support.BarStyle;
import support.BaseActivity;
import support.DarkModeDetector;
import support.EdgeToEdgeApi30Impl;
import support.EdgeToEdgeDefaults;
import support.EdgeToEdgeImpl;

import ui.ButtonRow;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class MainActivity extends BaseActivity {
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
                created = RytmController.instance;
                if (created == null) {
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

    public final void handleIntent(Intent intent) {
        if (intent != null && intent.getStringExtra("update_url") != null) {
            getController();
        }
        String action = intent != null ? intent.getAction() : null;
        if (Intrinsics.areEqual(action, "android.intent.action.SEND")) {
            Uri uri = (Uri) intent.getParcelableExtra("android.intent.extra.STREAM");
            if (uri != null) {
                RytmController controller = getController();
                controller.runBusy("Decoding…", new RytmTask(controller, uri, null, 2));
                return;
            }
        } else {
            String action2 = intent != null ? intent.getAction() : null;
            if (Intrinsics.areEqual(action2, "android.intent.action.VIEW")) {
                Uri data = intent.getData();
                if (Intrinsics.areEqual(data != null ? data.getScheme() : null, "rytmmobile")) {
                    Uri data2 = intent.getData();
                    if (data2 != null) {
                        RytmController controller = getController();
                        controller.setSelectedIndex(2);
                        String queryParameter = data2.getQueryParameter("url");
                        String serverUrl = queryParameter != null ? StringsKt.trim(queryParameter).toString() : null;
                        String queryParameter2 = data2.getQueryParameter("token");
                        String token = queryParameter2 != null ? StringsKt.trim(queryParameter2).toString() : null;
                        if (serverUrl == null || StringsKt.isBlank(serverUrl) || token == null || StringsKt.isBlank(token)) {
                            controller.setStatus("Error: incomplete pairing link. Run ~/.rytm-stems/pair, scan again.");
                            return;
                        }
                        if (RytmAudioHelper.toHttpUrl(serverUrl) == null) {
                            controller.setStatus("Error: bad server address in pairing link: ".concat(serverUrl));
                            return;
                        } else if (controller.isBusy()) {
                            controller.setStatus("Error: busy. Open the pairing link again after this.");
                            return;
                        } else {
                            controller.serverAddressState.setValue(serverUrl);
                            controller.token.setValue(token);
                            controller.runBusy("Contacting stem server…", new ServerCheckCoroutine(controller, null, 0));
                            return;
                        }
                    }
                    return;
                }
            }
            String action3 = intent != null ? intent.getAction() : null;
            if (Intrinsics.areEqual(action3, "android.hardware.usb.action.USB_DEVICE_ATTACHED")) {
                RytmController controller2 = getController();
                controller2.runBusy("Looking for the Rytm…", new ConnectCoroutine(controller2, null, 0));
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        EdgeToEdgeImpl edgeToEdge;
        super.onCreate(bundle);
        if (bundle == null) {
            handleIntent(getIntent());
        }
        int defaultScrim = EdgeToEdgeDefaults.lightScrim;
        DarkModeDetector detector = DarkModeDetector.DEFAULT;
        BarStyle statusBarStyle = new BarStyle(0, 0, detector);
        BarStyle navigationBarStyle = new BarStyle(EdgeToEdgeDefaults.lightScrim, EdgeToEdgeDefaults.darkScrim, detector);
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        Resources resources = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
        boolean statusBarDark = ((Boolean) detector.detect(resources)).booleanValue();
        Resources resources2 = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "view.resources");
        boolean navigationBarDark = ((Boolean) detector.detect(resources2)).booleanValue();
        if (Build.VERSION.SDK_INT >= 30) {
            edgeToEdge = new EdgeToEdgeApi30Impl();
        } else {
            edgeToEdge = new EdgeToEdgeImpl();
        }
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        edgeToEdge.setUp(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark);
        Window window2 = getWindow();
        Intrinsics.checkNotNullExpressionValue(window2, "window");
        edgeToEdge.configureWindow(window2);
        ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(707353484, true, new RytmScreen(this, 1));
        ViewGroup.LayoutParams layoutParams = ContentLayout.DEFAULT_PARAMS;
        ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        View childAt = viewGroup.getChildAt(0);
        ComposeHostView existingView = childAt instanceof ComposeHostView ? (ComposeHostView) childAt : null;
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
        } else {
            ComposeHostView hostView = new ComposeHostView(this);
            hostView.setParentCompositionContext(null);
            hostView.setContent(content);
            View contentDecorView = getWindow().getDecorView();
            if (ViewTreeLifecycleOwner.get(contentDecorView) == null) {
                ViewTreeLifecycleOwner.set(contentDecorView, this);
            }
            if (ViewTreeViewModelStoreOwner.get(contentDecorView) == null) {
                contentDecorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ButtonRow.findSavedStateOwner(contentDecorView) == null) {
                contentDecorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(hostView, ContentLayout.DEFAULT_PARAMS);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        RytmController controller = getController();
        long now = System.currentTimeMillis();
        // Runs the task at most once every six hours.
        if (now - controller.timestamp >= 21600000) {
            controller.timestamp = now;
            CoroutineScope scope = controller.scope;
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new RytmTask(controller, null, 0));
        }
    }
}
