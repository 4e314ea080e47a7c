/*
 * Builds the settings screen as a scrolling column of card sections and a footer, with a loading
 * spinner drawn over it. SettingsScreen builds the item lists from fixed SettingsItems plus extra
 * entries chosen from the local repository, the debug flag and the ad-consent status. It passes
 * each Section to SettingsSection, which sends every item through SettingsEntry to a row
 * composable picked by the item's type. Rows and the footer fetch the view model with
 * hiltViewModel and forward clicks and analytics events to it. SettingsSnackbarHost wraps the
 * screen with a snackbar host pinned to the bottom.
 */
package au.com.alnelin.features.settings.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import au.com.alnelin.R
import au.com.alnelin.AlneLinApplication
import au.com.alnelin.common.utils.AdMobUtils
import au.com.alnelin.uilibrary.ViewStates
import au.com.alnelin.uilibrary.theme.AppTheme
import au.com.alnelin.uilibrary.theme.appColors
import au.com.alnelin.uilibrary.theme.dimensions
import au.com.alnelin.uilibrary.widgets.CircularProgressBar

import com.google.android.ump.ConsentInformation

@Composable
fun SettingsScreen(modifier: Modifier = Modifier) {
    // hiltViewModel returns the instance held by the current ViewModelStoreOwner, so the child
    // composables that call it again under the same owner get this same view model and its state.
    val settingsViewModel: SettingsViewModel = hiltViewModel()
    val scrollState = rememberScrollState()
    // Collecting the debug flag as state makes the screen recompose when it changes, which
    // rebuilds the lists below and adds or drops the debug entry.
    val isDebugEnabled by settingsViewModel.debugViewState.collectAsState()
    // Because the progress bar is placed after the Column inside this Box, it is drawn on top of
    // the scrolling content.
    Box {
        Column(
            modifier
                .fillMaxSize()
                .background(appColors().background)
                .verticalScroll(scrollState)
                .padding(horizontal = AppTheme.spacing.medium)
        ) {
            // These lists are rebuilt on every recomposition, so the repository and consent checks
            // below run again each time instead of being cached.
            val mainItems = mutableListOf(
                SettingsItems.accountItem,
                SettingsItems.measurementItem,
                SettingsItems.countryItem,
                SettingsItems.tabOrderItem
            )
            val cameras = mutableListOf(SettingsItems.viewCamsItem)
            val notifications = mutableListOf(
                SettingsItems.dailyForecastItem,
                SettingsItems.rainAlertItem,
                SettingsItems.customWeatherAlertItem,
                SettingsItems.weatherWarningsItem,
                SettingsItems.voiceNotificationItem
            )
            val lastSection = mutableListOf<Settings>().apply {
                add(SettingsItems.inAppPromptsItem)
                add(SettingsItems.shareItem)
                add(SettingsItems.feedbackItem)
                add(SettingsItems.reviewItem)
                add(SettingsItems.termsItem)
                // Media upload sits at index 1, right after the first item, while the feature is
                // enabled. This runs before the debug and privacy inserts, so its position doesn't
                // move when they are added.
                if (AlneLinApplication.getInstance().localRepository.hasPendingSync()) {
                    add(1, SettingsItems.sendPhotoVideoItem)
                }
                if (isDebugEnabled) {
                    add(SettingsItems.debugItem)
                }
                // The privacy options entry goes just before the last item
                if (AdMobUtils.shouldShowAds() &&
                    AlneLinApplication.getInstance()
                        .googleMobileAdsConsentManager.consentInformation.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
                    // Inserting at size - 1 puts the entry before whatever is last at this moment.
                    // With only the five base items it lands at index 4, ahead of termsItem. With
                    // debugItem appended, it lands between termsItem and debugItem. The list
                    // always holds at least five items here, so the index is never negative.
                    add(size - 1, SettingsItems.consentManagementItem)
                }
            }

            // -1 marks a section without a title
            val settingsSections = mutableListOf(
                Section(-1, mutableListOf(SettingsItems.subscription)),
                Section(-1, mainItems),
                Section(R.string.text_menu_section_notifications, notifications),
                Section(-1, lastSection)
            )

            // The cameras section is inserted at index 2, between the untitled main items and the
            // notifications section, and only when isFirstRun() returns true.
            if (AlneLinApplication.getInstance().localRepository.isFirstRun()) {
                settingsSections.add(2, Section(R.string.text_menu_cameras, cameras))
            }

            // Sections render in list order, and each SettingsSection adds its own 24 dp top
            // padding, which produces the gap between cards.
            settingsSections.forEach {
                SettingsSection(section = it)
            }
            Spacer(Modifier.height(8.dp))
            // This footer logs an analytics event on tap. The footer that SettingsEntry draws for
            // a Footer item gets an empty callback instead.
            FooterItemComposable(onClick = { settingsViewModel.logAnalyticsEvent(FacebookEvents.footerTap) })
        }
        val viewState by settingsViewModel.mutableViewState.collectAsState()
        // Only a ViewStates.Loading value shows the progress bar over the whole screen; every
        // other state hides it.
        CircularProgressBar(viewState is ViewStates.Loading)
    }
}

@Composable
fun SettingsSnackbarHost(modifier: Modifier = Modifier, snackbarHostState: SnackbarHostState) {
    // The caller's modifier goes on the outer Box while SettingsScreen keeps its default. The
    // snackbar host is declared after the screen, so it draws over the bottom of the list.
    Box(modifier = modifier) {
        SettingsScreen()
        SnackbarHost(hostState = snackbarHostState, modifier = Modifier.align(Alignment.BottomCenter))
    }
}

@Composable
fun SettingsSection(section: Section) {
    val settingsViewModel: SettingsViewModel = hiltViewModel()
    // isActive() is called directly during composition, so its value is read again each time this
    // section recomposes.
    val isActiveRainAlert = settingsViewModel.rainAlertExclusionListManager.isActive()
    Column(
        modifier = Modifier
            .padding(top = 24.dp)
            .fillMaxWidth()
    ) {
        // A nameRes of -1 skips the title, so the card starts right under the top padding.
        if (section.nameRes != -1) {
            Text(
                text = stringResource(section.nameRes),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = AppTheme.spacing.small),
                style = MaterialTheme.typography.titleSmall
            )
        }
        // For a four-item section with isActive() false, only index 3 gets isLast = true and loses
        // its divider. With isActive() true, all four rows draw one.
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = appColors().cardBackground)
        ) {
            // While the device is excluded from rain alerts, no item counts as last, so even the
            // final row gets a divider.
            section.items.forEachIndexed { index, settings ->
                SettingsEntry(
                    settings,
                    index == section.items.lastIndex && !isActiveRainAlert,
                )
            }
        }
    }
}

@Composable
fun SettingsEntry(settings: Settings, isLast: Boolean) {
    // Picks the composable by the runtime type of settings. Only SettingsItem and CountryItem use
    // isLast. The Footer case draws the footer with a no-op callback, so a tap there only raises
    // its counter. Any type not matched renders nothing.
    when (settings) {
        is Subscription -> SubscriptionSection()
        is SettingsItem -> SettingsItemRow(item = settings, isLast = isLast)
        is CountryItem -> CountryItemRow(item = settings, isLast = isLast)
        is SectionDivider ->
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(24.dp)
                    .background(appColors().divider)
            )
        is Footer -> FooterItemComposable { }
        else -> Unit
    }
}

@Composable
fun SettingsItemRow(modifier: Modifier = Modifier, item: SettingsItem, isLast: Boolean) {
    val settingsViewModel: SettingsViewModel = hiltViewModel()
    // A tap anywhere on the row passes the item to onItemClicked, and the view model decides what
    // happens.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensions().settingsRowSize)
            .padding(start = AppTheme.spacing.medium)
            .clickable { settingsViewModel.onItemClicked(item = item) }
    ) {
        Icon(
            painter = painterResource(item.iconRes),
            contentDescription = stringResource(id = item.nameRes),
            modifier = Modifier
                .size(dimensions().settingsIconSize)
                .align(Alignment.CenterVertically),
            tint = Color.Unspecified
        )
        Spacer(Modifier.width(AppTheme.spacing.medium))
        Text(
            text = stringResource(id = item.nameRes),
            modifier = Modifier.align(Alignment.CenterVertically),
            style = MaterialTheme.typography.bodyLarge
        )
    }
    // The divider's start padding equals the row's start padding plus the icon width plus the
    // spacer. It therefore begins under the label text and leaves the icon column clear. The last
    // row of a section skips it.
    if (!isLast) {
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = AppTheme.spacing.medium + dimensions().settingsIconSize + AppTheme.spacing.medium),
            color = appColors().divider
        )
    }
}

@Composable
fun CountryItemRow(modifier: Modifier = Modifier, item: CountryItem, isLast: Boolean) {
    val settingsViewModel: SettingsViewModel = hiltViewModel()
    // The stored int maps 1 to the United Kingdom and 2 to the United States. Any other value
    // falls back to Australia. It is read during composition, so a change shows only when this row
    // recomposes.
    val countryModel: CountryModel =
        when (settingsViewModel.preferenceService.getInt(0, "selectedCountry")) {
            1 -> CountryModel(country = "United Kingdom", R.drawable.ic_settings_country_europe)
            2 -> CountryModel(country = "United States", R.drawable.ic_settings_country_america)
            else -> CountryModel(country = "Australia", R.drawable.ic_settings_country)
        }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensions().settingsRowSize)
            .padding(start = AppTheme.spacing.medium)
            .clickable { settingsViewModel.onItemClicked(item = item) }
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_settings_country),
            contentDescription = stringResource(id = R.string.text_menu_change_country),
            modifier = Modifier
                .size(dimensions().settingsIconSize)
                .align(Alignment.CenterVertically),
            tint = Color.Unspecified
        )
        Spacer(Modifier.width(16.dp))
        // The column stacks the fixed label over the name of the selected country taken from
        // countryModel.
        Column(modifier = Modifier.align(Alignment.CenterVertically)) {
            Text(
                text = stringResource(id = R.string.text_menu_change_country),
                color = appColors().textPrimary,
                style = MaterialTheme.typography.bodyLarge
            )
            Text(
                text = countryModel.country,
                color = appColors().onSurface,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
    // Same rule as in SettingsItemRow: every row but the last draws an indented divider.
    if (!isLast) {
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = AppTheme.spacing.medium + dimensions().settingsIconSize + AppTheme.spacing.medium),
            color = appColors().divider
        )
    }
}

@Composable
fun FooterItemComposable(modifier: Modifier = Modifier, onClick: () -> Unit) {
    val settingsViewModel: SettingsViewModel = hiltViewModel()
    // Remembered so the tap count survives recomposition; FooterItemPointerHandler raises it on
    // each tap.
    val clickCount = remember { mutableStateOf(0) }
    // Keyed on onClick, so passing a different callback instance builds a new handler, while the
    // same instance keeps the existing one.
    val pointerHandler = remember(onClick) {
        FooterItemPointerHandler(onClick, clickCount)
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = AppTheme.spacing.medium)
            .pointerInput(Unit, pointerHandler),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Text(
            text = "Skycast 4.2.0 (356)",
            style = MaterialTheme.typography.bodySmall
        )
        Row(
            modifier = Modifier.padding(top = AppTheme.spacing.medium),
            horizontalArrangement = Arrangement.Center
        ) {
            // Each social icon logs its own analytics event first and then asks the view model to
            // open the matching app.
            Image(
                painter = painterResource(id = R.drawable.ic_facebook),
                contentDescription = "fb icon",
                modifier = Modifier
                    .clickable {
                        settingsViewModel.logAnalyticsEvent(FacebookEvents.facebookClick)
                        settingsViewModel.openFbApp()
                    }
            )
            Image(
                painter = painterResource(id = R.drawable.ic_instagram),
                contentDescription = "instagram icon",
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .clickable {
                        settingsViewModel.logAnalyticsEvent(FacebookEvents.instagramClick)
                        settingsViewModel.openInstagramApp()
                    }
            )
            Image(
                painter = painterResource(id = R.drawable.ic_x),
                contentDescription = "x icon",
                modifier = Modifier
                    .clickable {
                        settingsViewModel.logAnalyticsEvent(FacebookEvents.xClick)
                        settingsViewModel.openXApp()
                    }
            )
        }
    }
}
