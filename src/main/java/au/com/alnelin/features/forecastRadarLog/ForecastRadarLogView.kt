/*
 * Shows a scrollable debug log of rule evaluations, grouped by message type, from a view model
 * that Hilt provides. ForecastRadarLogView reads two state flows from that view model. One flow
 * picks between a loading spinner and error logging, and the other supplies the MessageTypeRule
 * entries that fill a lazy list. Each entry goes to MessageTypeSection, which prints a heading and
 * passes every Rule to RuleItem. RuleItem shows the rule name with a Pass or Fail chip built by
 * StatusChip, then one ConditionRow for each condition.
 */
package au.com.alnelin.features.forecastRadarLog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

import au.com.alnelin.common.model.forecast_radar_debugger.Condition
import au.com.alnelin.common.model.forecast_radar_debugger.ConditionValue
import au.com.alnelin.common.model.forecast_radar_debugger.MessageTypeRule
import au.com.alnelin.common.model.forecast_radar_debugger.Rule
import au.com.alnelin.uilibrary.ViewStates
import au.com.alnelin.uilibrary.theme.appColors
import au.com.alnelin.uilibrary.theme.AppTheme

import timber.log.Timber


/**
 * Fills the space given by the caller's modifier with the app background colour. The status
 * content and the log list are drawn in the same Box, so while loading, any logs already held
 * still appear, drawn after the spinner.
 */
@Composable
fun ForecastRadarLogView(
    modifier: Modifier,
) {
    // Throws IllegalStateException with this message when the composition has no store owner.
    // Resolving the owner first scopes hiltViewModel to it, so the same view model instance is
    // returned on every recomposition under that owner.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val viewModel: ForecastRadarLogViewModel = hiltViewModel(viewModelStoreOwner)

    // collectAsState with no initial value works only on a StateFlow, so both properties start
    // from the flow's current value. Each new emission recomposes this function.
    val logs by viewModel.logs.collectAsState()
    val state by viewModel.data.collectAsState()

    Box(
        modifier = modifier
            .background(appColors().background)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        // Only Loading draws anything here. Failed only writes to the log, and any other state
        // adds nothing, so the list below is the only visible content.
        when (state) {
            is ViewStates.Loading -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(AppTheme.dimensions.circularProgressSize),
                        color = MaterialTheme.colorScheme.primary,
                        strokeWidth = AppTheme.dimensions.circularProgressStroke,
                    )
                }
            }

            is ViewStates.Failed -> {
                // The explicit cast is needed because a delegated property cannot be smart cast.
                // This runs during composition, so the throwable is logged again on every
                // recomposition while the state stays Failed.
                Timber.e((state as ViewStates.Failed).throwable)
            }

            else -> {
            }
        }

       // Sample data; built but not shown, the list below shows the view model's logs
       val logList =  listOf(
        MessageTypeRule(
        messageType = "Imminent",
        ruleLogList = listOf(
           Rule(
               rule = "Notification Status Rule",
               result = true,
               description = "Notification status is enabled",
               conditions = listOf(
                   Condition(
                       left = ConditionValue("Actual Notification Status", "enabled"),
                       right = ConditionValue("Expected", "enabled"),
                       operator = "EQUAL",
                       result = true
                   ),
                   Condition(
                       left = ConditionValue("Priority", "High"),
                       right = ConditionValue("Expected Priority", "High"),
                       operator = "EQUAL",
                       result = true
                   ),
                   Condition(
                       left = ConditionValue("Time of Day", "Morning"),
                       right = ConditionValue("Expected Time", "Morning"),
                       operator = "EQUAL",
                       result = true
                   )
               )
           ),
           Rule(
               rule = "Connection Status Rule",
               result = false,
               description = "Connection is not stable",
               conditions = listOf(
                   Condition(
                       left = ConditionValue("Actual Connection Status", "unstable"),
                       right = ConditionValue("Expected", "stable"),
                       operator = "NOT_EQUAL",
                       result = false
                   )
               )
           ),
           Rule(
               rule = "Weather Rule",
               result = true,
               description = "Weather conditions are suitable",
               conditions = listOf(
                   Condition(
                       left = ConditionValue("Temperature", "25°C"),
                       right = ConditionValue("Expected Temperature", "20°C"),
                       operator = "GREATER_THAN",
                       result = true
                   ),
                   Condition(
                       left = ConditionValue("Humidity", "50%"),
                       right = ConditionValue("Expected Humidity", "40%"),
                       operator = "GREATER_THAN_OR_EQUAL",
                       result = true
                   )
               )
           )
       )
    ),
        MessageTypeRule(
            messageType = "Rain Cleared",
            ruleLogList = listOf(
                Rule(
                    rule = "Notification Status Rule",
                    result = true,
                    description = "Notification status is enabled",
                    conditions = listOf(
                        Condition(
                            left = ConditionValue("Actual Notification Status", "enabled"),
                            right = ConditionValue("Expected", "enabled"),
                            operator = "EQUAL",
                            result = true
                        ),
                        Condition(
                            left = ConditionValue("Priority", "High"),
                            right = ConditionValue("Expected Priority", "High"),
                            operator = "EQUAL",
                            result = true
                        ),
                        Condition(
                            left = ConditionValue("Time of Day", "Morning"),
                            right = ConditionValue("Expected Time", "Morning"),
                            operator = "EQUAL",
                            result = true
                        )
                    )
                ),
                Rule(
                    rule = "Connection Status Rule",
                    result = false,
                    description = "Connection is not stable",
                    conditions = listOf(
                        Condition(
                            left = ConditionValue("Actual Connection Status", "unstable"),
                            right = ConditionValue("Expected", "stable"),
                            operator = "NOT_EQUAL",
                            result = false
                        )
                    )
                )

            )
        )
)

        // The list composes only the sections in view. Its 8dp horizontal padding adds to each
        // section's own 16dp padding.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 8.dp
                )
        ) {
            // No key is given, so items are tracked by position, and a reordered or shortened list
            // recomposes by index.
            items(logs) { rule ->
                MessageTypeSection(rule)
            }
        }

    }
}

/**
 * Lays out one message type as a bold heading followed by its rules, stacked in a Column.
 */
@Composable
fun MessageTypeSection(rule: MessageTypeRule) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp)) {
        // Kotlin's uppercase() ignores the device locale, so "Rain Cleared" becomes "RAIN CLEARED"
        // everywhere.
        Text(
            text = rule.messageType.uppercase(),
            fontSize = AppTheme.textSizes.fontSize16,
            fontWeight = FontWeight.Bold
        )
        // The rules are composed eagerly inside the lazy item, so a message type with many rules
        // is composed in full as soon as any part of it scrolls into view.
        rule.ruleLogList.forEach { ruleData ->
            RuleItem(ruleData)
        }
    }
}



/**
 * Renders one condition as a single indented bullet line.
 */
@Composable
fun ConditionRow(condition: Condition) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(start = 16.dp)) {
        Row(modifier = Modifier
            .padding(top = 4.dp),
            verticalAlignment = Alignment.CenterVertically) {
            // The line is built only from the left side's name, the operator symbol and the right
            // side's value. For example, Temperature with GREATER_THAN and right value "20°C"
            // gives "• Temperature > 20°C". The left value, the right name and the condition's own
            // result are not shown.
            Text(text = buildString {
                append("• ")
                append(condition.left.name)
                // EQUAL, NOT_EQUAL, GREATER_THAN and GREATER_THAN_OR_EQUAL get their own symbol.
                // Every other operator string is shown as "=".
                append(" ${when (condition.operator) {
                    "EQUAL" -> "="
                    "NOT_EQUAL" -> "!="
                    "GREATER_THAN" -> ">"
                    "GREATER_THAN_OR_EQUAL" -> ">="
                    else -> "="
                }} ")
                append(condition.right.value)
            })
        }
    }
}

/**
 * Emits the header Row and then the condition rows as separate siblings. They stack only because
 * the caller, MessageTypeSection, places them in a Column.
 */
@Composable
fun RuleItem(rule: Rule) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
    ) {
        // The name is not given a weight, so a long name takes space first and the chip gets
        // whatever width is left in the Row.
        Text(
            modifier = Modifier.padding(end = 16.dp),
            text = rule.rule.uppercase(),
            color = appColors().textPrimary,
            fontSize = AppTheme.textSizes.fontSize16,
            fontWeight = FontWeight.Bold
        )
        // A true result shows "Pass" in black on the theme's success colour. A false result shows
        // "Fail" in white on red.
        if (rule.result) {
            StatusChip(
                "Pass",
                appColors().success,
                Color.Black
            )
        } else {
            StatusChip(
                "Fail",
                Color.Red,
                Color.White
            )
        }
    }
    // These rows sit outside the Row above, so they appear under the rule name rather than beside
    // it. Each row adds its own 16dp start indent.
    rule.conditions.forEach { condition ->
        ConditionRow(condition)
    }
}

@Composable
@JvmName("StatusChip")
fun StatusChip(text: String, backgroundColor: Color, textColor: Color) {
    // The Box wraps its text, so the chip's width follows the label plus 8dp on each side. There
    // is no vertical padding, so its height is one text line, and the 16dp corners round its ends.
    Box(
        modifier = Modifier
            .background(backgroundColor, shape = RoundedCornerShape(16.dp))
    ) {
        Text(text = text, modifier = Modifier
            .padding(horizontal = 8.dp)
            .align(Alignment.Center), color = textColor)
    }
}
