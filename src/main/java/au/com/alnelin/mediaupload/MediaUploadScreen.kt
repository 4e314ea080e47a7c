/*
 * Builds a media upload form in Jetpack Compose and hosts it in MediaUploadActivity.
 * MediaUploadScreen picks the body from the ViewModel's state: FirstScreen (the form) or
 * SecondScreen (a thank-you preview). A progress indicator and a snackbar host sit over the body.
 * The form keeps its text and a "media selected" flag in saveable state; UploadArea sets the flag
 * from the current uri, and ConfirmButton uses it to choose between submitting and a snackbar
 * prompt. The activity collects ViewModel events: it launches a system picker for images and
 * videos, writes the picked uri back into the ViewModel, and hands submitted details to
 * FileUploadWorker through WorkManager.
 */
package au.com.alnelin.mediaupload

import android.app.Activity
import android.content.Intent
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavHostController
import dagger.hilt.android.AndroidEntryPoint
import android.content.Context
import android.net.Uri
import android.util.Patterns
import android.widget.ImageView

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import au.com.alnelin.uilibrary.ViewStates
import au.com.alnelin.uilibrary.theme.linkifiedText
import au.com.alnelin.uilibrary.widgets.CircularProgressBar

import coil3.SingletonImageLoader
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.target

import kotlinx.coroutines.launch

import unnamed.VideoFrameDecoderFactory

/**
 * Draws the thin light-grey line between form rows; the line starts 8dp in from the row's left
 * edge.
 */
@Composable
fun renderDivider() {
    HorizontalDivider(
        modifier = Modifier.padding(start = 8.dp),
        thickness = 0.5.dp,
        color = Color.LightGray
    )
}

/**
 * Root composable for the upload flow. The body comes from MediaUploadViewModel.state, and the
 * progress bar and snackbar host sit in the same Box above it.
 */
@Composable
fun MediaUploadScreen(
    modifier: Modifier = Modifier,
    snackbarHostState: SnackbarHostState
) {
    // hiltViewModel returns the instance held by the nearest ViewModelStoreOwner, so the calls in
    // the child composables below, made under the same owner, get this same object.
    val viewModel: MediaUploadViewModel = hiltViewModel()
    // Box children are drawn in order, so the progress bar and snackbar host are painted over
    // whichever screen is current.
    Box(modifier = modifier) {
        val state by viewModel.state.collectAsState()
        // Only these two states draw a body; any other MediaUploadState would leave just the
        // overlays.
        when (state) {
            is MediaUploadState.FirstScreen -> FirstScreen(snackbarHostState = snackbarHostState)
            is MediaUploadState.SecondScreen -> SecondScreen()
        }
        val viewState by viewModel.viewState.collectAsState()
        // The indicator shows only while viewState is ViewStates.Loading; every other view state
        // hides it.
        CircularProgressBar(viewState is ViewStates.Loading)
        // Aligned to the bottom centre of the Box; FirstScreen posts its validation and pick-media
        // messages to this same host.
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
    }
}

/**
 * Lays out the four contact rows inside one clipped column, then a grey footer note. The caller
 * owns every text state and focus requester, so it can read the values and move focus when
 * validation fails.
 */
@Composable
fun PersonalInfoForm(
    modifier: Modifier = Modifier,
    nameState: MutableState<String>,
    emailState: MutableState<String>,
    numberState: MutableState<String>,
    messageState: MutableState<String>,
    nameFocus: FocusRequester,
    emailFocus: FocusRequester,
    numberFocus: FocusRequester,
    messageFocus: FocusRequester
) {
    Column {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(MaterialTheme.shapes.large)
        ) {
            // Name and email are the required rows (isOptional = false), so only they can turn red
            // or show the validation message.
            FormTextField(
                state = nameState,
                focusRequester = nameFocus,
                label = stringResource(R.string.name),
                isOptional = false,
                placeholder = stringResource(R.string.name_placeholder),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
            )
            renderDivider()
            FormTextField(
                state = emailState,
                focusRequester = emailFocus,
                label = stringResource(R.string.email),
                isOptional = false,
                placeholder = stringResource(R.string.email_placeholder),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done)
            )
            renderDivider()
            // Optional rows pass no placeholder, so FormTextField falls back to the
            // R.string.optional text.
            FormTextField(
                state = numberState,
                focusRequester = numberFocus,
                label = stringResource(R.string.number),
                isOptional = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done)
            )
            renderDivider()
            FormTextField(
                state = messageState,
                focusRequester = messageFocus,
                label = stringResource(R.string.message),
                isOptional = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
            )
        }
        // Footer text in labelSmall size, indented 16dp to line up with the rows' inner padding.
        Text(
            text = stringResource(R.string.personal_info_footer),
            modifier = Modifier.padding(start = 16.dp, top = 8.dp),
            color = Color.Gray,
            fontSize = MaterialTheme.typography.labelSmall.fontSize
        )
    }
}

/**
 * One labelled single-line text row. The label takes weight 0.8 and the field 1.2 of the width
 * left after the 16dp side padding: with 300dp left, the label gets 120dp and the field 180dp. The
 * error flag lives only in this composable's remember, so it resets to false when the row leaves
 * composition or the activity is recreated. The text itself lives in the caller's state.
 */
@Composable
fun FormTextField(
    modifier: Modifier = Modifier,
    state: MutableState<String>,
    focusRequester: FocusRequester,
    label: String,
    isOptional: Boolean,
    placeholder: String = stringResource(R.string.optional),
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions = KeyboardActions.Default
) {
    // Starts false, so an untouched empty required field is not flagged. It only turns true when
    // an edit leaves the text empty, for example typing "A" and then deleting it.
    val showError = remember { mutableStateOf(false) }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface, RectangleShape)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            modifier = Modifier.weight(0.8f),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = MaterialTheme.typography.titleMedium.fontSize
        )
        // Each edit writes to the caller's state first and then recomputes the error flag from the
        // new text, so typing again after clearing removes the error. isError needs both the flag
        // and a required field.
        OutlinedTextField(
            value = state.value,
            onValueChange = {
                state.value = it
                showError.value = it.isEmpty()
            },
            modifier = Modifier
                .weight(1.2f)
                .focusRequester(focusRequester),
            placeholder = { Text(text = placeholder) },
            isError = showError.value && !isOptional,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            maxLines = 1,
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = Color.Transparent,
                unfocusedBorderColor = Color.Transparent,
                focusedPlaceholderColor = Color.Gray,
                unfocusedPlaceholderColor = Color.Gray,
                disabledPlaceholderColor = Color.Gray
            )
        )
    }
    // Optional fields never show the validation message
    if (showError.value && !isOptional) {
        // Shown under the row, right-aligned in red, only for a required field whose last edit
        // left it empty.
        Text(
            text = stringResource(R.string.validation_error),
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 16.dp),
            color = Color.Red,
            fontSize = MaterialTheme.typography.titleSmall.fontSize,
            textAlign = TextAlign.End
        )
    }
}

/**
 * Optional Instagram handle row with a grey linked note under it; a clicked link's url string is
 * passed to viewModel.onLinkClick.
 */
@Composable
fun InstagramSection(modifier: Modifier = Modifier, state: MutableState<String>) {
    // Used here only for the link click callback.
    val viewModel: MediaUploadViewModel = hiltViewModel()
    // remember keeps one FocusRequester across recompositions; nothing outside this section holds
    // it, so the form cannot move focus here.
    val focusRequester = remember { FocusRequester() }
    Column {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(MaterialTheme.shapes.large)
        ) {
            FormTextField(
                state = state,
                focusRequester = focusRequester,
                label = stringResource(R.string.instagram_handle),
                isOptional = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
            )
        }
        // linkifiedText receives the message, a one-entry linkedMapOf from the
        // instagram_message_regex string to the account URL, a grey underlined style, the label
        // font size and the click callback. linkedMapOf keeps entry order if more entries are
        // added.
        linkifiedText(
            Modifier.padding(start = 16.dp, top = 8.dp),
            stringResource(R.string.instagram_message),
            linkedMapOf(stringResource(R.string.instagram_message_regex) to "https://www.instagram.com/exampleaccount/"),
            TextStyle(color = Color.Gray, textAlign = TextAlign.Start),
            Color.Gray,
            FontWeight.Normal,
            TextDecoration.Underline,
            MaterialTheme.typography.labelSmall.fontSize,
            { url: String -> viewModel.onLinkClick(url) }
        )
    }
}

/**
 * Tappable media slot; tapping anywhere in it calls viewModel.selectMedia. Each composition writes
 * the caller's flag: true when a uri is present, false when not. ActionButton's label and
 * ConfirmButton's check therefore follow the current uri.
 */
@Composable
fun UploadArea(state: MutableState<Boolean>, uri: Uri?) {
    val viewModel: MediaUploadViewModel = hiltViewModel()
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { viewModel.selectMedia() },
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(MaterialTheme.shapes.large)
                .background(MaterialTheme.colorScheme.surface, RectangleShape)
        ) {
            if (uri != null) {
                // Tells the caller that media has been picked
                state.value = true
                // Queries the content resolver for the MIME type each time this branch composes.
                val type = resolveMediaType(LocalContext.current, uri)
                // Full width at 16:9, so a 360dp-wide slot is 202.5dp tall.
                val mediaModifier = Modifier
                    .fillMaxWidth()
                    .clip(MaterialTheme.shapes.large)
                    .aspectRatio(16f / 9f)
                    .align(Alignment.CenterHorizontally)
                // Only MediaTypeImage uses Coil's async painter; MediaTypeVideo and Unknown both
                // go to VideoPreview, which decodes a video frame.
                if (type == MediaType.MediaTypeImage) {
                    Image(
                        painter = rememberAsyncImagePainter(uri),
                        contentDescription = "Image default",
                        modifier = mediaModifier,
                        contentScale = ContentScale.Crop
                    )
                } else {
                    VideoPreview(mediaModifier, uri.toString())
                }
            } else {
                state.value = false
                // Padding comes after size in the chain, so the 16dp top inset is taken out of the
                // 105dp height rather than added to it.
                Image(
                    painter = painterResource(R.drawable.photo_placeholder),
                    contentDescription = "Image default",
                    modifier = Modifier
                        .size(160.dp, 105.dp)
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 16.dp)
                )
                // The upload prompt shown until a uri exists, centred with 16dp on every side.
                Text(
                    text = stringResource(R.string.upload_media_text),
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 16.dp)
                        .align(Alignment.CenterHorizontally),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = MaterialTheme.typography.titleMedium.fontSize,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Post-upload preview with a thank-you line. uri is forced non-null with !!, so a null value
 * throws here; it must only be shown while a uri is set.
 */
@Composable
fun UploadedMediaPreview(uri: Uri?) {
    hiltViewModel<MediaUploadViewModel>()
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(MaterialTheme.shapes.large)
                .background(MaterialTheme.colorScheme.surface, RectangleShape)
        ) {
            val context = LocalContext.current
            // Same 16:9 image-or-video choice as UploadArea, without the tap handler or the
            // placeholder branch.
            val type = resolveMediaType(context, uri!!)
            val mediaModifier = Modifier
                .fillMaxWidth()
                .clip(MaterialTheme.shapes.large)
                .aspectRatio(16f / 9f)
                .align(Alignment.CenterHorizontally)
            if (type == MediaType.MediaTypeImage) {
                Image(
                    painter = rememberAsyncImagePainter(uri),
                    contentDescription = "Image default",
                    modifier = mediaModifier,
                    contentScale = ContentScale.Crop
                )
            } else {
                VideoPreview(mediaModifier, uri.toString())
            }
            Text(
                text = stringResource(R.string.upload_media_thanks_text),
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 16.dp)
                    .align(Alignment.CenterHorizontally),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = MaterialTheme.typography.titleMedium.fontSize,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * The form screen. Every text value and the media flag use rememberSaveable, so they survive
 * activity recreation; the focus requesters use plain remember. A submit tap first checks the
 * media flag (in ConfirmButton), then the two required fields, and only then calls uploadMedia
 * with all six values.
 */
@Composable
fun FirstScreen(modifier: Modifier = Modifier, snackbarHostState: SnackbarHostState) {
    val scope = rememberCoroutineScope()
    val mediaSelected = rememberSaveable { mutableStateOf(false) }
    val viewModel: MediaUploadViewModel = hiltViewModel()
    val name = rememberSaveable { mutableStateOf("") }
    val email = rememberSaveable { mutableStateOf("") }
    val number = rememberSaveable { mutableStateOf("") }
    val message = rememberSaveable { mutableStateOf("") }
    val xHandle = rememberSaveable { mutableStateOf("") }
    val instagramHandle = rememberSaveable { mutableStateOf("") }
    val nameFocus = remember { FocusRequester() }
    val emailFocus = remember { FocusRequester() }
    val numberFocus = remember { FocusRequester() }
    val messageFocus = remember { FocusRequester() }
    val nameLabel = stringResource(R.string.name)
    val emailLabel = stringResource(R.string.email)
    // Order matters: first() is name and last() is email. isInvalid and the focus logic below read
    // the list that way, so reordering it changes which field is checked against the email
    // pattern.
    val requiredFields = listOf(name, email)
    val scrollState = rememberScrollState()
    // Null when no software keyboard controller is available, hence the null checks below.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Hide the keyboard while the form is being scrolled
    if (scrollState.isScrollInProgress && keyboardController != null) {
        // Reading isScrollInProgress during composition makes this run again as scrolling starts
        // and stops.
        keyboardController.hide()
    }
    // Recomputed on each recomposition. The form is invalid if the name is empty, the email is
    // empty, or the email fails Patterns.EMAIL_ADDRESS. For example, name "Ann" with email "ann@"
    // is invalid through the pattern check alone.
    val isInvalid = requiredFields.first().value.isEmpty() ||
        requiredFields.last().value.isEmpty() ||
        !Patterns.EMAIL_ADDRESS.matcher(requiredFields.last().value).matches()
    // The clickable on the whole column hides the keyboard on taps outside the fields. padding
    // comes after verticalScroll, so the 16dp inset scrolls with the content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .clickable { keyboardController?.hide() }
            .padding(16.dp)
    ) {
        // The uri is the ViewModel's selectedUri, which MediaUploadActivity's picker callback
        // writes.
        UploadArea(mediaSelected, viewModel.selectedUri.value)
        Spacer(Modifier.height(16.dp))
        // Shares the media flag with ConfirmButton, but uses it only to switch the label between
        // upload and change.
        ActionButton(
            containerColor = MaterialTheme.colorScheme.onPrimary,
            contentColor = MaterialTheme.colorScheme.primary,
            enabledState = mediaSelected,
            onClick = { viewModel.selectMedia() }
        )
        Spacer(Modifier.height(16.dp))
        PersonalInfoForm(
            nameState = name,
            emailState = email,
            numberState = number,
            messageState = message,
            nameFocus = nameFocus,
            emailFocus = emailFocus,
            numberFocus = numberFocus,
            messageFocus = messageFocus
        )
        Spacer(Modifier.height(16.dp))
        TwitterSection(state = xHandle)
        Spacer(Modifier.height(16.dp))
        InstagramSection(state = instagramHandle)
        Spacer(Modifier.height(16.dp))
        // When media is present but validation fails, the first bad field is named. With the name
        // empty it focuses the name; otherwise it focuses the email, whether empty or malformed,
        // and shows emailLabel followed by "is required". For example, name "Ann" with email
        // "ann@" focuses the email field.
        ConfirmButton(
            containerColor = MaterialTheme.colorScheme.primary,
            contentColor = MaterialTheme.colorScheme.onPrimary,
            state = mediaSelected,
            onClick = {
                if (isInvalid) {
                    // Point the user at the first required field that is wrong
                    if (requiredFields.first().value.isEmpty()) {
                        nameFocus.requestFocus()
                        scope.launch { snackbarHostState.showSnackbar("$nameLabel is required") }
                    } else {
                        emailFocus.requestFocus()
                        scope.launch { snackbarHostState.showSnackbar("$emailLabel is required") }
                    }
                } else {
                    // Argument order must match uploadMedia's parameters: name, email, number,
                    // message, X handle, Instagram handle.
                    viewModel.uploadMedia(
                        name.value,
                        email.value,
                        number.value,
                        message.value,
                        xHandle.value,
                        instagramHandle.value
                    )
                }
            },
            onSecondaryClick = {
                scope.launch { snackbarHostState.showSnackbar("Please select a photo or video first") }
            }
        )
    }
}

/**
 * Thank-you view: previews selectedUri and offers Done, which calls viewModel.reset.
 */
@Composable
fun SecondScreen(modifier: Modifier = Modifier) {
    val scrollState = rememberScrollState()
    val viewModel: MediaUploadViewModel = hiltViewModel()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(16.dp)
    ) {
        // UploadedMediaPreview needs a non-null uri at this point.
        UploadedMediaPreview(viewModel.selectedUri.value)
        Spacer(Modifier.height(16.dp))
        DoneButton(
            containerColor = MaterialTheme.colorScheme.onPrimary,
            contentColor = MaterialTheme.colorScheme.primary,
            onClick = { viewModel.reset() }
        )
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * Full-width 48dp button. It reads change_media while enabledState is true and upload_media
 * otherwise, never disables itself, and always runs onClick.
 */
@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    containerColor: Color = MaterialTheme.colorScheme.primary,
    contentColor: Color = MaterialTheme.colorScheme.onPrimary,
    enabledState: MutableState<Boolean> = rememberSaveable { mutableStateOf(false) },
    onClick: () -> Unit = {}
) {
    Button(
        onClick = { onClick() },
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .clip(MaterialTheme.shapes.small),
        colors = ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = contentColor)
    ) {
        Text(
            text = if (enabledState.value) {
                stringResource(R.string.change_media)
            } else {
                stringResource(R.string.upload_media)
            }
        )
    }
}

/**
 * Full-width 48dp button labelled done that always runs onClick.
 */
@Composable
fun DoneButton(
    modifier: Modifier = Modifier,
    containerColor: Color,
    contentColor: Color,
    onClick: () -> Unit
) {
    Button(
        onClick = { onClick() },
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .clip(MaterialTheme.shapes.small),
        colors = ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = contentColor)
    ) {
        Text(text = stringResource(R.string.done))
    }
}

/**
 * Submit button that never disables; it routes each tap by the media flag instead.
 */
@Composable
fun ConfirmButton(
    modifier: Modifier = Modifier,
    containerColor: Color,
    contentColor: Color,
    state: MutableState<Boolean>,
    onClick: () -> Unit,
    onSecondaryClick: () -> Unit
) {
    Button(
        // Submitting needs picked media; otherwise the secondary action runs
        onClick = {
            if (state.value) {
                // With media picked, FirstScreen's validation and upload run.
                onClick()
            } else {
                // With no media, FirstScreen shows its pick-media snackbar, and no field checks
                // run.
                onSecondaryClick()
            }
        },
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .clip(MaterialTheme.shapes.small),
        colors = ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = contentColor)
    ) {
        Text(text = stringResource(R.string.submit))
    }
}

/**
 * Mirrors InstagramSection for the X handle, linking the twitter_message_regex string to the
 * account URL and passing clicks to viewModel.onLinkClick.
 */
@Composable
fun TwitterSection(modifier: Modifier = Modifier, state: MutableState<String>) {
    val viewModel: MediaUploadViewModel = hiltViewModel()
    val focusRequester = remember { FocusRequester() }
    Column {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(MaterialTheme.shapes.large)
        ) {
            FormTextField(
                state = state,
                focusRequester = focusRequester,
                label = stringResource(R.string.x_handle),
                isOptional = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
            )
        }
        linkifiedText(
            Modifier.padding(start = 16.dp, top = 8.dp),
            stringResource(R.string.twitter_message),
            linkedMapOf(stringResource(R.string.twitter_message_regex) to "https://twitter.com/exampleaccount"),
            TextStyle(color = Color.Gray, textAlign = TextAlign.Start),
            Color.Gray,
            FontWeight.Normal,
            TextDecoration.Underline,
            MaterialTheme.typography.labelSmall.fontSize,
            { url: String -> viewModel.onLinkClick(url) }
        )
    }
}

/**
 * Wraps a classic ImageView so Coil can draw a decoded video frame into it. factory loads the
 * thumbnail when the view is created, and update loads it again whenever it runs, so a changed url
 * reaches the existing view.
 */
@Composable
fun VideoPreview(modifier: Modifier, url: String) {
    AndroidView(
        factory = { context -> ImageView(context).also { loadVideoThumbnail(url, it) } },
        modifier = modifier,
        update = { loadVideoThumbnail(url, it) }
    )
}

/**
 * Classifies the uri by the content resolver's MIME type prefix. "image/jpeg" gives
 * MediaTypeImage, "video/mp4" gives MediaTypeVideo, and a null type or anything else, such as
 * "application/pdf", gives Unknown.
 */
fun resolveMediaType(context: Context, uri: Uri): MediaType {
    val type = context.contentResolver.getType(uri)
    if (type != null && type.startsWith("image")) {
        return MediaType.MediaTypeImage
    }
    if (type != null && type.startsWith("video")) {
        return MediaType.MediaTypeVideo
    }
    return MediaType.Unknown
}

/**
 * Uses Coil's shared loader, decodes a frame with VideoFrameDecoderFactory and targets the view
 * directly.
 */
fun loadVideoThumbnail(url: String, view: ImageView) {
    val loader = SingletonImageLoader.get(view.context)
    val request = ImageRequest.Builder(view.context)
        .data(url)
        .target(view)
        .decoderFactory(VideoFrameDecoderFactory())
        .build()
    loader.enqueue(request)
    // CENTER_CROP fills the 16:9 view and crops whatever part of the frame overflows it.
    view.scaleType = ImageView.ScaleType.CENTER_CROP
}

/** Hosts the media upload form; picks the photo or video the form asks for. */
@AndroidEntryPoint
class MediaUploadActivity : Hilt_MediaUploadActivity() {

    /**
     * Activity-scoped instance from viewModels(). Its events, sharedLinkEvents and selectedUri are
     * what initialize and mediaPicker use.
     */
    val viewModel by viewModels<MediaUploadViewModel>()

    /** Only RESULT_OK updates the selection, so a cancelled pick keeps the earlier uri. */
    private val mediaPicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A RESULT_OK with no data Intent or no data uri stores null, which clears the
            // selection.
            viewModel.selectedUri.value = result.data?.data
        }
    }

    /**
     * Sets the orientation, then starts two collectors in lifecycleScope.
     */
    override fun initialize() {
        setOrientationForDevice()
        lifecycleScope.launch {
            // The event collector runs only while the activity is at least STARTED. It is
            // cancelled on stop and starts again on the next start, so picker launches and uploads
            // happen only while the activity is started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect {
                    when (it) {
                        is MediaUploadEvent.ChooseMediaEvent -> mediaPicker.launch(
                            Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
                                .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
                        )
                        is MediaUploadEvent.SubmitMediaEvent -> upload(it.info)
                    }
                }
            }
        }
        // This collector is not tied to STARTED. It runs until lifecycleScope is cancelled when
        // the activity is destroyed, and each string it receives is parsed into a uri and opened
        // with ACTION_VIEW.
        lifecycleScope.launch {
            viewModel.sharedLinkEvents.collect { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        }
    }

    /** Leaves the picked media (FileUploadWorker reads it through its uri) and the details to FileUploadWorker. */
    private fun upload(info: MediaUploadUserInfo) {
        // Each key is a FileUploadWorker constant, and the uri goes in string form. WorkManager's
        // Data has a size limit, so a long message counts against it.
        val data = workDataOf(
            FileUploadWorker.EXTRA_FILE_PATH to info.uri.toString(),
            FileUploadWorker.EXTRA_NAME to info.name,
            FileUploadWorker.EXTRA_EMAIL to info.email,
            FileUploadWorker.EXTRA_NUMBER to info.phoneNumber,
            FileUploadWorker.EXTRA_MESSAGE to info.message,
            FileUploadWorker.EXTRA_TWITTER_HANDLE to info.xHandle,
            FileUploadWorker.EXTRA_INSTAGRAM_HANDLE to info.instagramHandle
        )
        // One-off request with no constraints; WorkManager holds and runs it apart from this
        // activity's lifetime.
        WorkManager.getInstance(this).enqueue(OneTimeWorkRequestBuilder<FileUploadWorker>().setInputData(data).build())
    }

    /**
     * Seeds the state with the text of R.string.text_menu_send_photo_video.
     */
    override fun createState(): MutableState<Any?> = mutableStateOf(getString(R.string.text_menu_send_photo_video))

    @Composable
    override fun renderNavHost(
        modifier: Modifier,
        snackbarHostState: SnackbarHostState,
        state: MutableState<Any?>,
        navController: NavHostController
    ) {
        // Renders the upload flow with the given modifier and snackbar host.
        MediaUploadScreen(modifier = modifier, snackbarHostState = snackbarHostState)
    }
}
