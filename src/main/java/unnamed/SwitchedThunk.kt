/*
 * Wraps one target object and, on each invoke, runs the single action chosen by dispatchId,
 * returning that action's value, or Unit when the action only has side effects. Ids 0 through 28
 * have their own branch; any other id returns the target itself. The thunk holds no state of its
 * own. Only some actions write to their target: 17 sets a field, and 23 stores a lazily created
 * graphics layer on its node, so repeated calls reuse that layer. Each branch casts target to the
 * type it expects, and a mismatched target throws.
 */
package unnamed

import android.os.Bundle

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.gestures.Scrollable2DNode
import androidx.compose.foundation.style.StyleOuterNode
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuModifierKt
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerNode
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierKt
import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.material.SnackbarData
import androidx.compose.material3.SheetState
import androidx.compose.material3.SliderState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.node.DelegatableNodeKt
import androidx.compose.ui.node.DrawModifierNodeKt
import androidx.compose.ui.text.platform.style.ShaderBrushSpan
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.unit.IntSize
import androidx.core.os.BundleKt
import androidx.lifecycle.SavedStateHandleSupport
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.coroutines.PassthroughConnectionPool
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.window.SafeWindowExtensionsProvider

import au.com.alnelin.common.ReviewRatingProvider
import au.com.alnelin.features.sun.SunFragmentMobile

import coil3.RealImageLoader
import coil3.disk.DiskCache

import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration
import com.google.firebase.sessions.ProcessDataManagerImpl
import com.google.firebase.sessions.UuidGenerator
import com.google.maps.android.compose.MapApplier
import com.google.maps.android.compose.ReattachClickListenersKt

import java.io.File
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.net.URI
import java.net.URL
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.Callable

import kotlin.Pair
import kotlin.Unit
import kotlin.collections.CollectionsKt
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref
import kotlin.text.StringsKt

import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.SerialDescriptorImpl

import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.WebSocketWriter

import okio.FileSystem
import okio.Path
import okio.ZipFileSystem
import okio.internal.ResourceFileSystem
import okio.internal.ZipFilesKt

// Merged: Function0 thunks selected by dispatchId
class SwitchedThunk(val target: Any, val dispatchId: Int) : Function0<Any?> {

    /**
     * The IntRef is not stored; this constructor only fixes dispatchId at 27.
     */
    constructor(target: TextFieldCoreModifierNode, ref: Ref.IntRef) : this(target, 27)

    override fun invoke(): Any? =
        when (dispatchId) {
            // Reads the value of a.e on the loader, cast to a nullable DiskCache.
            0 -> (target as RealImageLoader).a.e.value as DiskCache?
            1 -> {
                val pool = target as PassthroughConnectionPool
                // Calls open on the pool's a with its b and returns the result.
                pool.a.open(pool.b)
            }
            // Ids 2 through 6 each pass target to a static helper and return its result.
            2 -> PolymorphicSerializer.a(target as PolymorphicSerializer<*>)
            3 -> ProcessDataManagerImpl.c(target as UuidGenerator)
            4 -> RealWebSocket.b(target as RealWebSocket)
            5 -> RealWebSocket.a(target as WebSocketWriter)
            6 -> ReattachClickListenersKt.a(target as MapApplier)
            7 -> {
                val listenerRegistration = target as ConfigUpdateListenerRegistration
                // The registration is removed and Unit is returned explicitly, so callers always
                // get a value.
                listenerRegistration.remove()
                Unit
            }
            8 -> {
                val resourceFileSystem = target as ResourceFileSystem
                // Builds the list of roots for the resource file system from the class loader's
                // resources: plain directories first, then jar files.
                val classLoader = resourceFileSystem.a
                val root = resourceFileSystem.b
                // Classpath directories reachable through "file:" URLs
                val fileRoots = ArrayList<Pair<FileSystem, Path>>()
                // getResources("") lists each classpath root. URLs that do not use the "file"
                // protocol are dropped, and each kept URL becomes a Path paired with root.
                for (url: URL in Collections.list(classLoader.getResources(""))) {
                    val pair: Pair<FileSystem, Path>? =
                        if (url.protocol != "file") {
                            null
                        } else {
                            val separator = Path.b
                            val uri = url.toURI()
                            Pair(root, Path.Companion.b(File(uri)))
                        }
                    if (pair != null) {
                        fileRoots.add(pair)
                    }
                }
                // Jar files located through their manifests
                val jarRoots = ArrayList<Pair<FileSystem, Path>>()
                // Every META-INF/MANIFEST.MF on the class loader is looked at. Only when
                // StringsKt.O accepts the "jar:file:" test and StringsKt.B does not return -1 is a
                // ZipFileSystem made, paired with ResourceFileSystem.d.
                for (url: URL in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                    val urlPath: String = url.toString()
                    var pair: Pair<FileSystem, Path>? = null
                    if (StringsKt.O(urlPath, "jar:file:", false)) {
                        val bangIndex = StringsKt.B(urlPath, 6, "!")
                        if (bangIndex != -1) {
                            val separator = Path.b
                            // substring(4, bangIndex) skips the first four characters, so for a
                            // string that starts "jar:file:" the URI begins at "file:".
                            val uri = URI.create(urlPath.substring(4, bangIndex))
                            val zipFileSystem: ZipFileSystem =
                                ZipFilesKt.c(Path.Companion.b(File(uri)), root, okio.internal.a())
                            pair = Pair(zipFileSystem, ResourceFileSystem.d)
                        }
                    }
                    if (pair != null) {
                        jarRoots.add(pair)
                    }
                }
                // The result is what CollectionsKt.R returns for the two lists, with the directory
                // roots passed first.
                CollectionsKt.R(fileRoots, jarRoots)
            }
            // Creates a Play review manager from the provider's a.
            9 -> ReviewManagerFactory.create((target as ReviewRatingProvider).a)
            // Returns the callable's result; any exception it throws propagates out of invoke.
            10 -> (target as Callable<*>).call()
            11 -> {
                (target as Runnable).run()
                Unit
            }
            12 -> {
                val classLoader = (target as SafeWindowExtensionsProvider).a
                val providerClass = classLoader.loadClass("androidx.window.extensions.WindowExtensionsProvider")
                val getWindowExtensions: Method = providerClass.getDeclaredMethod("getWindowExtensions")
                val extensionsClass = classLoader.loadClass("androidx.window.extensions.WindowExtensions")
                // True only when getWindowExtensions is public and declares exactly
                // WindowExtensions as its return type. A missing class or method throws from
                // loadClass or getDeclaredMethod instead of returning false.
                getWindowExtensions.returnType == extensionsClass &&
                    Modifier.isPublic(getWindowExtensions.modifiers)
            }
            13 -> {
                val controller: SavedStateRegistryController? = (target as SaveableStateRegistryWrapper).c
                var result: Any? = null
                if (controller != null) {
                    val bundle: Bundle = BundleKt.a()
                    // The fresh bundle goes to controller.b. It is returned only if it then holds
                    // entries; with no controller, or an empty bundle, the result is null.
                    controller.b(bundle)
                    if (!bundle.isEmpty) {
                        result = bundle
                    }
                }
                result
            }
            14 -> SavedStateHandleSupport.c(target as ViewModelStoreOwner)
            15 -> {
                val owner = target as SavedStateRegistryOwner
                // Hands a new Recreator built on the same owner to owner.lifecycle.a, then returns
                // Unit.
                owner.lifecycle.a(Recreator(owner))
                Unit
            }
            16 -> (target as Scrollable2DNode).n
            17 -> {
                val transitionState = target as SeekableTransitionState
                val transition: Transition<*>? = transitionState.e
                // Copies the transition's l value into f as a Long, or sets f to 0 when there is
                // no transition.
                transitionState.f = if (transition != null) (transition.l.value as Number).toLong() else 0L
                Unit
            }
            18 -> SerialDescriptorImpl.a(target as SerialDescriptorImpl)
            19 -> {
                val span = target as ShaderBrushSpan
                val spanFlags = ShaderBrushSpan.e
                val sizeState: MutableState<*> = span.c
                // 9205357640488583168L is the packed value of an unspecified size
                if (((sizeState as SnapshotMutableStateImpl<*>).value as Size).a != 9205357640488583168L &&
                    !Size.e((sizeState.value as Size).a)
                ) {
                    // The result of span.a.b for the stored size is returned only when that size
                    // is not the unspecified value and Size.e rejects it; otherwise the result is
                    // null.
                    span.a.b((sizeState.value as Size).a)
                } else {
                    null
                }
            }
            20 -> ((target as SheetState)).b
            21 -> {
                val sliderState = target as SliderState
                // The optional callback a runs only while the state held in m is false; a null
                // callback is skipped.
                if (!((sliderState.m as SnapshotMutableStateImpl<*>).value as Boolean)) {
                    sliderState.a?.invoke()
                }
                Unit
            }
            22 -> {
                (target as SnackbarData).b()
                Unit
            }
            23 -> {
                val node = target as StyleOuterNode
                var layer: GraphicsLayer? = node.t
                // Creates the layer from the node's graphics context on first use and stores it in
                // t, so later calls return the same layer.
                if (layer == null) {
                    layer = DelegatableNodeKt.h(node).graphicsContext.b()
                    node.t = layer
                }
                layer
            }
            24 -> {
                (target as SunFragmentMobile).getActivity()
                // Returns a new LinearLayoutManager with orientation 1, which is vertical.
                LinearLayoutManager(1)
            }
            25 -> {
                val node = target as TextAnnotatedStringNode
                // F is cleared first, then W and V are called on the result of
                // DelegatableNodeKt.g, and DrawModifierNodeKt.a is called last; the action always
                // returns true.
                node.F = null
                DelegatableNodeKt.g(node).W()
                DelegatableNodeKt.g(node).V()
                DrawModifierNodeKt.a(node)
                true
            }
            26 -> {
                val node = target as TextContextMenuToolbarHandlerNode
                // Uses TextContextMenuModifierKt.a for the node when n is set; otherwise it
                // returns the shared TextContextMenuData.b value.
                if (node.n) TextContextMenuModifierKt.a(node) else TextContextMenuData.b
            }
            27 -> {
                (target as TextFieldCoreModifierNode).t
                throw NullPointerException()
            }
            28 -> {
                val magnifierNode = target as TextFieldMagnifierNodeImpl28
                if (!magnifierNode.t) {
                    magnifierNode.r
                    throw NullPointerException()
                }
                // When t is set, wraps the packed value from TextFieldMagnifierKt.a, built from q,
                // r, s and the packed IntSize held in u, as an Offset.
                Offset(
                    TextFieldMagnifierKt.a(
                        magnifierNode.q,
                        magnifierNode.r,
                        magnifierNode.s,
                        ((magnifierNode.u as SnapshotMutableStateImpl<*>).value as IntSize).a,
                    )
                )
            }
            else -> target as TextForegroundStyle
        }
}
