/*
 * Builds the device screen in Compose: an accent rail, a device card, an optional update row and
 * one of three pages chosen by the controller's selected index, all above a bottom mode tab bar.
 * Pages and most small widgets are handed off to ScreenContent, SourceTabsPanel and
 * TextComposables through private wrappers that pass the current composer. Data flows one way:
 * composables read the controller's observable values (selectedIndex, statusText, progress,
 * updateProgress, updateInfo, sample) and report taps back through controller calls or callbacks.
 * showWaveform keeps its own cached bins and drag state, while its trim range belongs to the
 * caller and comes back through onSeek.
 */
package app.quaralor.ui

import app.quaralor.AudioData
import app.quaralor.ReleaseInfo
import app.quaralor.RytmController
import app.ui.compose.TextComposables
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

/**
 * Each pair gives a tab label and the color used for that tab and for the device card's dot,
 * progress bar and heading. The order must match the page branches in showTaskStatus, the heading
 * subtitles in showDeviceCard and the dots list passed to ModeTabBar: index 0 is Rytm, 1 is Chop,
 * 2 is Split.
 */
@JvmField
internal val modes = listOf("Rytm" to AppColors.accent, "Chop" to AppColors.muted, "Split" to AppColors.teal)

/**
 * Maps each option key to the label shown for it. mapOf keeps insertion order, so iterating lists
 * the options in the order written here.
 */
@JvmField
internal val stemOptions = mapOf(
    "stems" to "6 stems",
    "demucs" to "4 stems · fast",
    "vocals" to "Vocals",
    "drumkit" to "Drum kit",
)

@Composable
fun showTaskStatus(controller: RytmController) {
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        // weight(1f) gives the page all the height the tab bar does not use, so the tab bar keeps
        // its own measured height at the bottom.
        Box(Modifier.weight(1f).fillMaxWidth()) {
            // vertical accent rail behind the screen content
            Box(
                Modifier.padding(start = 17.dp).width(2.dp).fillMaxHeight()
                    .background(AppColors.accent.copy(alpha = 0.75f))
            )
            // The width check runs inside systemBarsPadding, so the compact decision is based on
            // the usable width rather than the full window.
            BoxWithConstraints(Modifier.fillMaxSize().systemBarsPadding()) {
                // The device card (compact below 520 dp) and an offered update sit above the page.
                val compact = maxWidth < 520.dp
                // Content is capped at 760 dp and centered, so on wide screens the card and page
                // do not stretch across the whole width.
                Column(Modifier.fillMaxHeight().widthIn(max = 760.dp).align(Alignment.Center)) {
                    showDeviceCard(controller, compact)
                    // A null updateInfo hides the update row entirely; any release value shows it
                    // above the page.
                    controller.updateInfo.value?.let { showUpdateRow(controller, it) }
                    when (controller.selectedIndex.intValue) {
                        0 -> showSectionCard(controller)
                        1 -> showStatusSection(controller)
                        else -> showSummarySection(controller)
                    }
                }
            }
        }
        // The three tab dots are lit when a MIDI link exists, when a sample is loaded and when the
        // job status is exactly "done". A null job gives false through the safe call.
        val link = controller.midiLink
        val audio = controller.sample.value
        val job = controller.jobStatus
        ModeTabBar(
            modes,
            controller.selectedIndex.intValue,
            { controller.setSelectedIndex(it) },
            listOf(link != null, audio != null, job?.status == "done"),
        )
    }
}

@Composable
fun showPathBreadcrumb(path: String, onAction: (String) -> Unit) {
    // Empty segments are dropped, so leading, trailing or doubled slashes make no empty crumbs:
    // "/Kits/808/" gives ["Kits", "808"].
    val parts = path.split('/').filter { it.isNotEmpty() }
    Row(
        Modifier.horizontalScroll(rememberScrollState()),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The root crumb reports an empty path.
        Text(
            "+DRIVE",
            Modifier.clickable { onAction("") },
            style = AppType.mono.copy(color = AppColors.muted),
        )
        parts.forEachIndexed { index, part ->
            Text("  /  ", style = AppType.mono.copy(color = AppColors.surface))
            // Each crumb reports the path up to and including itself, rebuilt without a leading
            // slash. In the example, tapping "808" calls onAction("Kits/808"). Only the last crumb
            // is drawn in the full text color.
            Text(
                part,
                Modifier.clickable { onAction(parts.take(index + 1).joinToString("/")) },
                style = AppType.mono.copy(color = if (index == parts.lastIndex) AppColors.text else AppColors.muted),
            )
        }
    }
}

@Composable
fun showSectionCard(controller: RytmController) {
    // Places the drive page in the shared scrolling, padded column.
    showContentBox {
        DrivePanel(controller)
    }
}

@Composable
fun showLoadingBox() {
    val shape = RoundedCornerShape(6.dp)
    // A static placeholder 120 dp tall with one horizontal line across its middle.
    Canvas(
        Modifier.fillMaxWidth().height(120.dp).clip(shape).background(AppColors.panel)
            .border(1.dp, AppColors.surface, shape)
    ) {
        drawLine(AppColors.surface, Offset(0f, size.height / 2), Offset(size.width, size.height / 2))
    }
}

@Composable
fun showFileRow(
    name: String,
    duration: Double?,
    isDir: Boolean,
    onClick: () -> Unit,
    onRemove: (() -> Unit)? = null,
) {
    // Only directories are clickable. For a file row onClick is never called, whatever is passed
    // in.
    Row(
        Modifier.fillMaxWidth().clickable(enabled = isDir, onClick = onClick).padding(vertical = 9.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The dot is active for directories and for files with a known duration, and inactive for
        // files whose duration is null.
        IndicatorDot(if (isDir) AppColors.muted else AppColors.accent, isDir || duration != null, 18.dp, null)
        Spacer(Modifier.width(12.dp))
        Text(
            name,
            Modifier.weight(1f),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = AppType.body.copy(
                fontSize = if (isDir) 18.sp else 15.sp,
                fontFamily = if (isDir) AppFonts.heading else AppFonts.body,
            ),
        )
        if (duration != null) {
            // Shows two decimals with an "s" suffix, so 1.5 shows as "1.50s". String.format uses
            // the default locale, so the decimal separator can be a comma.
            Text(
                "%.2fs".format(duration),
                style = AppType.mono.copy(color = AppColors.textDim, fontSize = 12.sp),
            )
        }
        if (isDir) {
            Text("\u203a", style = AppType.heading.copy(color = AppColors.muted))
        }
        // The remove control is shown only when onRemove is given. Its 32 dp box gives a larger
        // touch target than the glyph itself.
        if (onRemove != null) {
            Spacer(Modifier.width(6.dp))
            Box(Modifier.size(32.dp).clickable(onClick = onRemove), contentAlignment = Alignment.Center) {
                Text("\u00d7", style = AppType.heading.copy(color = AppColors.textDim, fontSize = 20.sp))
            }
        }
    }
    // The divider is emitted after the row, so every row in a list, including the last, gets a
    // line under it.
    Box(Modifier.fillMaxWidth().height(1.dp).background(AppColors.surface.copy(alpha = 0.5f)))
}

@Composable
fun showDeviceCard(controller: RytmController, compact: Boolean) {
    // selectedIndex must stay within 0..2, because modes is indexed directly.
    val (label, color) = modes[controller.selectedIndex.intValue]
    // When compact, a one-line card is shown and the function returns before the full
    // header.
    if (compact) {
        // Start padding 34 dp with a −23 dp dot offset puts the 12 dp dot at 11 to 23 dp, centered
        // near the rail, whose center is 17 + 2/2 = 18 dp.
        Column(Modifier.padding(34.dp, 6.dp, 18.dp, 6.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box {
                    Box(
                        Modifier.offset((-23).dp, 6.dp).size(12.dp).clip(CircleShape).background(color)
                            .border(2.dp, AppColors.outline, CircleShape)
                    )
                    Text(label.uppercase(), style = AppType.heading)
                }
                Spacer(Modifier.width(12.dp))
                // The light is on for an error, for busy, or for any status text other than "Not
                // connected". Color priority is error, then busy, then a fixed color. It blinks
                // only while busy.
                StatusLight(
                    controller.hasError || controller.isBusy || controller.statusText.value != "Not connected",
                    if (controller.hasError) AppColors.accent else if (controller.isBusy) AppColors.muted else Color(0xFF7FD48A),
                    controller.isBusy,
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    controller.statusText.value,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = AppType.mono.copy(
                        color = if (controller.hasError) AppColors.accent else AppColors.textDim,
                        fontSize = 12.sp,
                    ),
                )
            }
            // The bar is hidden at zero progress even while busy, so an operation that reports no
            // progress shows only the blinking light.
            if (controller.isBusy && controller.progress.floatValue > 0f) {
                Spacer(Modifier.height(6.dp))
                ProgressBar(controller.progress.floatValue, null, color)
            }
        }
        return
    }
    // Full header: a subtitle line, a larger title with its dot, then a status line that may wrap
    // to two lines.
    Column(Modifier.padding(34.dp, 14.dp, 18.dp, 10.dp)) {
        Box {
            val mode = controller.selectedIndex.intValue
            // The subtitle follows the same index mapping as modes, and any index other than 0 or
            // 1 gets the stem text.
            Heading(
                "Rytm Mobile · " + when (mode) {
                    0 -> "+Drive transfer"
                    1 -> "trim and send"
                    else -> "stem separation"
                },
                color,
                null,
            )
        }
        Spacer(Modifier.height(6.dp))
        Box {
            // 34 − 23 = 11 dp plus half of 14 dp puts the dot's center at 18 dp, exactly on the
            // rail's center.
            Box(
                Modifier.offset((-23).dp, 13.dp).size(14.dp).clip(CircleShape).background(color)
                    .border(2.dp, AppColors.outline, CircleShape)
            )
            Text(label.uppercase(), style = AppType.title)
        }
        Spacer(Modifier.height(10.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            StatusLight(
                controller.hasError || controller.isBusy || controller.statusText.value != "Not connected",
                if (controller.hasError) AppColors.accent else if (controller.isBusy) AppColors.muted else Color(0xFF7FD48A),
                controller.isBusy,
            )
            Spacer(Modifier.width(8.dp))
            Text(
                controller.statusText.value,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = AppType.mono.copy(
                    color = if (controller.hasError) AppColors.accent else AppColors.textDim,
                    fontSize = 12.sp,
                ),
            )
        }
        // Same rule as the compact card: the bar appears only while busy and with progress above
        // zero.
        if (controller.isBusy && controller.progress.floatValue > 0f) {
            Spacer(Modifier.height(10.dp))
            ProgressBar(controller.progress.floatValue, null, color)
        }
    }
}

@Composable
fun showLogEntry(log: String) {
    // The clipboard is read during composition, and the click lambda captures it for later use.
    val clipboard = LocalClipboardManager.current
    sectionCard(
        "Log",
        "what the Rytm said",
        accent = AppColors.accent,
        action = { CopyButton { clipboard.setText(AnnotatedString(log)) } },
    ) {
        logText(log)
    }
}

@Composable
fun showContentBox(content: @Composable ColumnScope.() -> Unit) {
    // Scrolling is applied before padding, so the padding scrolls with the content. Children are
    // spaced 14 dp apart.
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(34.dp, 4.dp, 18.dp, 28.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        content()
    }
}

@Composable
fun showDrawableResource(resId: Int) {
    val shape = RoundedCornerShape(2.dp, 14.dp, 2.dp, 14.dp)
    // Crop scales the image to fill the full width and trims overflow. The clip and border share
    // the same asymmetric corner shape.
    Image(
        painter = painterResource(resId),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth().wrapContentHeight().clip(shape).border(1.dp, AppColors.surface, shape),
        contentScale = ContentScale.Crop,
    )
}

@Composable
fun showLabeledText(title: String, text: String, modifier: Modifier) {
    Column(modifier) {
        Text(title.uppercase(), style = AppType.label.copy(fontSize = 10.sp))
        Text(text, style = AppType.mono.copy(fontSize = 15.sp))
    }
}

@Composable
fun showStatusSection(controller: RytmController) {
    showContentBox {
        ChopPanel(controller)
    }
}

@Composable
fun showSignalPath(status: String) {
    // phase runs linearly from 0 to 1 every 900 ms and restarts for as long as this stays in
    // composition.
    val phase = rememberInfiniteTransition("sig").animateFloat(
        0f,
        1f,
        infiniteRepeatable(tween(900, easing = LinearEasing)),
        "ph",
    )
    // Only the exact status "running" animates the split segment. The status text is also shown as
    // the card subtitle.
    val running = status == "running"
    sectionCard("Signal path", status, accent = AppColors.teal) {
        SignalDiagram(running, phase)
    }
}

@Composable
fun showSummarySection(controller: RytmController) {
    showContentBox {
        SplitPanel(controller)
    }
}

@Composable
fun showUpdateRow(controller: RytmController, release: ReleaseInfo) {
    val notes = release.notes
    val shape = RoundedCornerShape(6.dp)
    Row(
        Modifier.padding(start = 34.dp, end = 18.dp, bottom = 10.dp).fillMaxWidth().clip(shape)
            .background(AppColors.panel).border(1.dp, AppColors.muted.copy(alpha = 0.7f), shape).padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A negative updateProgress means no update is running. Zero or above means one is
        // underway, which makes the light blink, shows a progress bar and disables the button.
        StatusLight(true, AppColors.muted, controller.updateProgress.floatValue >= 0f)
        Spacer(Modifier.width(10.dp))
        Column(Modifier.weight(1f)) {
            Text("UPDATE " + release.name, style = AppType.heading.copy(fontSize = 18.sp))
            // Blank notes are skipped, so a release without notes shows only its name.
            if (notes.isNotBlank()) {
                Text(notes, maxLines = 2, overflow = TextOverflow.Ellipsis, style = AppType.caption)
            }
            if (controller.updateProgress.floatValue >= 0f) {
                Spacer(Modifier.height(6.dp))
                ProgressBar(controller.updateProgress.floatValue, null, AppColors.muted)
            }
        }
        Spacer(Modifier.width(10.dp))
        // Each tap builds a new ViewModelActionRunner with the controller and 0, then invokes it
        // at once. The button is disabled while progress is zero or above, so repeat taps during
        // an update are ignored.
        ClickableCard(
            if (controller.updateProgress.floatValue >= 0f) "\u2026" else "Update",
            onClick = { ViewModelActionRunner(controller, 0).invoke() },
            enabled = controller.updateProgress.floatValue < 0f,
            primary = true,
        )
    }
}

@Composable
fun showWaveform(
    data: AudioData,
    startFraction: Float,
    endFraction: Float,
    onSeek: (Float, Float) -> Unit,
) {
    // 220 bins of peak and RMS level, both scaled by the loudest peak
    val bins = remember(data) {
        val samples = data.samples
        // The step is the integer quotient, at least 1. With 44100 samples the step is 200, so the
        // bins cover the first 44000 samples and the rest are dropped. With fewer than 220 samples
        // the step is 1, and bins past the end get start ≥ end, an empty loop and zero values.
        val step = max(1, samples.size / 220)
        val peaks = FloatArray(220)
        val rms = FloatArray(220)
        for (index in 0 until 220) {
            val start = index * step
            val end = min(samples.size, (index + 1) * step)
            var sum = 0.0
            var peak = 0f
            for (i in start until end) {
                val current = samples[i]
                peak = max(peak, abs(current))
                sum += current * current
            }
            peaks[index] = peak
            // RMS is the square root of the mean square. max(1, …) keeps empty or inverted ranges
            // from dividing by zero or by a negative count.
            rms[index] = sqrt(sum / max(1, end - start)).toFloat()
        }
        // Both arrays are divided by the loudest peak, so the tallest peak fills the half-height
        // and RMS stays in the same scale. An all-silent input uses 1 to avoid division by zero.
        val maxPeak = peaks.max().takeIf { it > 0f } ?: 1f
        FloatArray(220) { peaks[it] / maxPeak } to FloatArray(220) { rms[it] / maxPeak }
    }
    // The pointer coroutines are keyed only on data and are not restarted when the fractions
    // change. rememberUpdatedState lets them read the latest start and end values.
    val start = rememberUpdatedState(startFraction)
    val end = rememberUpdatedState(endFraction)
    // -1 means no drag, 0 means the start handle is held and 1 means the end handle is held.
    val dragged = remember { mutableIntStateOf(-1) }
    Canvas(
        Modifier.fillMaxWidth().height(150.dp).clip(RoundedCornerShape(4.dp)).background(AppColors.background)
            .pointerInput(data) {
                // A drag grabs whichever handle is nearer to the touch, with ties going to start.
                // Later moves go to that handle until the drag ends.
                detectDragGestures(
                    onDragStart = { offset ->
                        val fraction = (offset.x / size.width).coerceIn(0f, 1f)
                        dragged.intValue = if (abs(fraction - start.value) <= abs(fraction - end.value)) 0 else 1
                    },
                    onDragEnd = { dragged.intValue = -1 },
                ) { change, _ ->
                    val fraction = (change.position.x / size.width).coerceIn(0f, 1f)
                    // Clamping keeps start ≤ end. With start 0.2 and end 0.6, dragging start to
                    // 0.8 reports (0.6, 0.6).
                    if (dragged.intValue == 0) {
                        onSeek(min(fraction, end.value), end.value)
                    } else {
                        onSeek(start.value, max(fraction, start.value))
                    }
                }
            }
            .pointerInput(data) {
                // A tap moves the nearer handle to the tapped fraction, using the same tie rule
                // and clamping as a drag.
                detectTapGestures { offset ->
                    val fraction = (offset.x / size.width).coerceIn(0f, 1f)
                    if (abs(fraction - start.value) <= abs(fraction - end.value)) {
                        onSeek(min(fraction, end.value), end.value)
                    } else {
                        onSeek(start.value, max(fraction, start.value))
                    }
                }
            }
    ) {
        val (peaks, rms) = bins
        // The width is split into 220 equal slots. Each bar is drawn at its slot center with 60%
        // of the slot width.
        val barWidth = size.width / 220
        val middle = size.height / 2
        // The selected range is tinted first, so the bars and handles are drawn over it.
        drawRect(
            AppColors.muted.copy(alpha = 0.15f),
            topLeft = Offset(start.value * size.width, 0f),
            size = Size((end.value - start.value) * size.width, size.height),
        )
        for (index in 0 until 220) {
            val x = index * barWidth + barWidth / 2
            // The peak line is drawn first and the RMS line over it, so the peak shows as a
            // lighter outer band around the RMS core.
            drawLine(AppColors.surface, Offset(x, middle - peaks[index] * middle), Offset(x, middle + peaks[index] * middle), barWidth * 0.6f)
            drawLine(AppColors.muted, Offset(x, middle - rms[index] * middle), Offset(x, middle + rms[index] * middle), barWidth * 0.6f)
        }
        // A handle turns to the text color while it is being dragged. Index 0 is start and 1 is
        // end, matching the values in dragged.
        listOf(start.value, end.value).forEachIndexed { index, position ->
            val x = position * size.width
            drawLine(
                if (dragged.intValue == index) AppColors.text else AppColors.accent,
                Offset(x, 0f),
                Offset(x, size.height),
                2f,
            )
        }
    }
}

// The composables below are the Java widgets of TextComposables and the pages of ScreenContent,
// reached with the current composer.

@Composable
private fun ColumnScope.page(kind: Int, captured: Any) {
    // Builds a ScreenContent from the kind and captured value, then runs it inside this column
    // scope. Each wrapper below passes its own fixed kind.
    ScreenContent(kind, captured).invoke(this, currentComposer, 0)
}

@Composable
private fun ColumnScope.DrivePanel(controller: RytmController) = page(2, controller)

@Composable
private fun ColumnScope.ChopPanel(controller: RytmController) = page(1, controller)

@Composable
private fun ColumnScope.SplitPanel(controller: RytmController) = page(4, controller)

@Composable
private fun ColumnScope.logText(log: String) = page(5, log)

/** PHONE / MAC / STEMS with dots on the active segment: MAC to STEMS while the split runs. */
@Composable
private fun ColumnScope.SignalDiagram(running: Boolean, phase: State<Float>) {
    // Passes segment 1 while running and 0 otherwise, along with the shared phase state.
    SourceTabsPanel(if (running) 1 else 0, phase)
        .invoke(this, currentComposer, 0)
}

@Composable
private fun ModeTabBar(items: List<Pair<String, Color>>, selected: Int, onSelect: (Int) -> Unit, dots: List<Boolean>) {
    // The tab list reports the selection as an untyped value, which is cast back to Int before it
    // reaches onSelect.
    TextComposables.SelectableList(
        items.map { Pair(it.first, it.second) },
        selected,
        { onSelect(it as Int) },
        dots,
        currentComposer,
        0,
    )
}

@Composable
private fun Heading(text: String, color: Color, modifier: Modifier?) {
    // The color is passed as its packed value converted to Long. The modifier argument is not
    // forwarded.
    TextComposables.Heading(text, color.value.toLong(), null, currentComposer, 0)
}

@Composable
private fun sectionCard(
    title: String,
    subtitle: String?,
    accent: Color,
    action: (@Composable () -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // SectionHeader calls its content with the column scope as Any?.
    val body: @Composable (Any?) -> Unit = { scope -> content(scope as ColumnScope) }
    // A null action passes through the nullable cast as null, so cards without an action get no
    // action slot content.
    TextComposables.SectionHeader(
        title, subtitle, null, accent.value.toLong(), action as Function2<*, *, *>?,
        body as ComposableLambda, currentComposer, 0, 0,
    )
}

@Composable
private fun ClickableCard(label: String, onClick: () -> Unit, enabled: Boolean, primary: Boolean) {
    // Label, click handler and the enabled and primary flags are forwarded. The remaining
    // arguments are fixed.
    TextComposables.ClickableCard(label, onClick, null, 0L, 0L, enabled, primary, currentComposer, 0, 8)
}

@Composable
private fun CopyButton(onClick: () -> Unit) {
    TextComposables.ClickableLabel("Copy", onClick, null, 0L, false, currentComposer, 6, 28)
}

@Composable
private fun StatusLight(on: Boolean, color: Color, blinking: Boolean) {
    // The color is passed as its packed value converted to Long, together with the on and blinking
    // flags.
    TextComposables.BlinkIndicator(on, color.value.toLong(), blinking, 0f, currentComposer, 0, 8)
}

@Composable
private fun ProgressBar(fraction: Float, modifier: Modifier?, color: Color) {
    // The fraction is forwarded unchanged, with no clamping here. The modifier argument is not
    // forwarded.
    TextComposables.StepIndicator(fraction, null, color.value.toLong(), currentComposer, 0)
}

@Composable
private fun IndicatorDot(color: Color, active: Boolean, size: Dp, modifier: Modifier?) {
    // The size is passed as its raw dp number and the color as its packed value converted to Long.
    TextComposables.Indicator(color.value.toLong(), active, size.value, null, currentComposer, 0)
}
