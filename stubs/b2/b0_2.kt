package b2

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.font.FontStyle

/** Renamed library name: androidx.compose.ui.text.font.ResourceFont(resId, weight, variationSettings), made by the real Font(resId, ...). */
@OptIn(ExperimentalTextApi::class)
class b0_2(resId: Int, weight: w_2, variationSettings: v_2) :
    font.Font(Font(resId, weight.real, FontStyle.Normal, FontLoadingStrategy.Blocking, variationSettings.real))
