/*
 * Shows one warning, identified by a link passed in the intent extras, and reports any failure in
 * a single error dialog. onCreate turns the link JSON into a file name and asks
 * WarningDetailPresenter to fetch it. The presenter then calls showWarning or showError on this
 * activity, which acts as its WarningDetailView. onStart attaches the activity to the presenter
 * and onStop calls detachView. Back navigation opens a start screen when this activity is alone in
 * its task.
 */
package au.com.alnelin.features.warning

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction
import au.com.alnelin.R
import au.com.alnelin.common.dialogs.CommonDialog
import au.com.alnelin.common.dialogs.NoNetworkDialog
import au.com.alnelin.common.exception.NoNetworkException
import au.com.alnelin.common.model.Link
import au.com.alnelin.common.utils.AdMobUtils
import au.com.alnelin.common.utils.MenuUtils
import au.com.alnelin.common.utils.Utils
import au.com.alnelin.features.html.HtmlFragment
import au.com.alnelin.features.html.IHtml
import au.com.alnelin.features.moon.MoonActivity
import au.com.alnelin.features.rainfall.RainfallActivity
import au.com.alnelin.features.sun.SunActivity
import au.com.alnelin.features.swell.SwellActivity
import au.com.alnelin.features.tides.TidesActivity
import au.com.alnelin.features.uv.UvActivity
import au.com.alnelin.features.weather.WeatherActivity
import au.com.alnelin.features.wind.WindActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alnelin.api.models.warnings.Warning
import dagger.hilt.android.AndroidEntryPoint
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import retrofit2.HttpException
import timber.log.Timber

/**
 * Implements WarningDetailView to receive the presenter's callbacks and
 * CommonDialog.CommonDialogListener for the error dialog, which showError hands a reference to
 * this activity.
 */
@AndroidEntryPoint
class WarningDetailActivity : Hilt_WarningDetailActivity(), IHtml,
        WarningDetailView, CommonDialog.CommonDialogListener {

    /**
     * Hilt injects this during super.onCreate, so it must not be read before that call.
     */
    @Inject
    public lateinit var presenter: WarningDetailPresenter

    private var progressBar: ProgressBar? = null
    /**
     * Only onBackPressed reads and writes this. WeatherActivity stays the choice when the first
     * menu code matches none of the listed cases.
     */
    private var targetActivity: Class<*> = WeatherActivity::class.java

    override fun showError(e: Throwable) {

        // The spinner is hidden first, so a failure never leaves it running, even when no dialog
        // is shown below.
        progressBar?.visibility = View.GONE
        Timber.tag("WarningDetailActivity")
        Timber.e("OnError " + e.localizedMessage)

        try {
            var responseBody = ""
            // Only HTTP errors carry a body. An absent response or body leaves the empty string,
            // and that choice decides which dialog is picked below.
            if (e is HttpException) {
                responseBody = e.response()?.errorBody()?.string() ?: ""
                Timber.tag("WarningDetailActivity")
                Timber.e("Exception :" + e + ".code() " + responseBody)
            }

            // Finds the dialog from an earlier call by their shared tag. If it is still showing,
            // this error is dropped so dialogs do not stack.
            val prevFragment = supportFragmentManager.findFragmentByTag("errorDialog") as DialogFragment?

            if (prevFragment != null && isDialogShowing(prevFragment)) {
                return
            }

            // Picks the dialog in this order: NoNetworkException gets NoNetworkDialog, a non-empty
            // HTTP error body gets the expired-warning dialog, an unknown host or timeout gets the
            // connection dialog, and anything else gets the generic one. For example, an
            // HttpException with an empty body is neither UnknownHostException nor
            // SocketTimeoutException, so it gets the generic dialog.
            var dialog = if (e is NoNetworkException) {
                val noNetWorkDialog = NoNetworkDialog()
                val arguments = Bundle()
                noNetWorkDialog.arguments = arguments
                noNetWorkDialog
            } else {
                if (responseBody.isNotEmpty()) {
                    CommonDialog.newInstance(
                            this@WarningDetailActivity.getString(R.string.error_warning_expire_dialog_title),
                            this@WarningDetailActivity.getString(R.string.error_warning_expire_dialog_message))
                } else {
                    when (e) {
                        is UnknownHostException, is SocketTimeoutException -> {
                            CommonDialog.newInstance(
                                    this@WarningDetailActivity.getString(R.string.error_connection_problem_title),
                                    this@WarningDetailActivity.getString(R.string.error_connection_problem_message))
                        }

                        else -> {
                            CommonDialog.newInstance(
                                    this@WarningDetailActivity.getString(R.string.error_dialog_title),
                                    this@WarningDetailActivity.getString(R.string.error_dialog_unknown_message))
                        }
                    }
                }
            }
            dialog.show(this@WarningDetailActivity.supportFragmentManager, "errorDialog")
            // show only queues a transaction, so the activity reference is set before the dialog
            // is actually added.
            if (dialog is CommonDialog) {
                (dialog as CommonDialog).warningDetailActivity = this@WarningDetailActivity
            }
            // Runs the queued show at once so the tag lookup above finds the dialog. Without this,
            // a second showError right after could miss it and show a duplicate.
            supportFragmentManager.executePendingTransactions()
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // When this activity is the task root, going back would leave the app, so a start screen
        // is launched before finishing.
        if (isTaskRoot) {
            // The code of the first menu entry picks the start screen: 1001 opens
            // RainfallActivity, 1003 opens SwellActivity, and any code outside 1001 to 1007 falls
            // back to WeatherActivity.
            when (MenuUtils.getMenuList(preferenceService)[0]) {
                1001 -> {
                    targetActivity = RainfallActivity::class.java
                }
                1002 -> {
                    targetActivity = WindActivity::class.java
                }
                1003 -> {
                    targetActivity = SwellActivity::class.java
                }
                1004 -> {
                    targetActivity = TidesActivity::class.java
                }
                1005 -> {
                    targetActivity = MoonActivity::class.java
                }
                1006 -> {
                    targetActivity = SunActivity::class.java
                }
                1007 -> {
                    targetActivity = UvActivity::class.java
                }
                else -> {
                    targetActivity = WeatherActivity::class.java
                }
            }
            val intent = Intent(this, targetActivity)
            // If the target is already in the task, CLEAR_TOP closes the activities above it.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            this.startActivity(intent)
        }
        // Runs on every path, whether or not a start screen was launched.
        finish()
    }

    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var fileName: String? = null
        // The link arrives as a JSON string under "link" inside a nested bundle. A missing bundle
        // or key leaves link null.
        val warningNotificationBundle = intent.extras?.getBundle("warning_notification_bundle")
        val link = warningNotificationBundle?.getString("link")
        
        if (link != null) {
            val gson = Gson()
            // Keeps only the file name taken from the Link's href, because that name is the key
            // the presenter fetches by.
            val linkObject = gson.fromJson<Link>(link, object : TypeToken<Link>() {}.type)
            fileName = Utils.extractFileName(linkObject.href)
        }
        // The view is attached here, ahead of onStart, because the fetch starts in this method and
        // its callbacks need a view.
        presenter.view = this
        progressBar = findViewById<ProgressBar>(R.id.progressBar)
        if (fileName != null) {
            presenter.view?.hideLoading()
            presenter.fetchByKey(fileName)
        } else {
            // With no file name there is nothing to fetch, so the expired-warning dialog is shown
            // straight away.
            val dialog = CommonDialog.newInstance(
                    getString(R.string.error_warning_expire_dialog_title),
                    getString(R.string.error_warning_expire_dialog_message))
            val supportFragmentManager = supportFragmentManager
            dialog.show(supportFragmentManager, "errorDialog")
        }
    }


    override fun hideLoading() {
        progressBar?.visibility = View.GONE
    }

    override fun showLoading() {
        progressBar?.visibility = View.VISIBLE
    }

    override fun onStart() {
        // Attaches the view again after onStop detached it, for example when the user returns to
        // the activity.
        super.onStart()
        presenter.view = this
    }

    override fun onStop() {
        super.onStop()
        presenter.detachView()
    }

    override fun showWarning(warning: Warning) {
        progressBar?.visibility = View.GONE
        val content = warning.content
        val title = warning.name

        // The night-mode boolean resource chooses which HTML wrapper asset surrounds the content.
        val wrapper: String = if (resources.getBoolean(R.bool.is_in_night_mode)) {
            "dark_warning_wrapper.html"
        } else {
            "warning_wrapper.html"
        }
        // Uses the warning's HTML when present. When it is null or empty, the plain text is
        // wrapped in pre tags to keep its spacing, so "A\n B" becomes "<pre>A\n B</pre>".
        val html = if (!content.html.isNullOrEmpty()) {
            content.html
        } else {
            StringBuilder().append("<pre>").append(content.text).append("</pre>").toString()
        }
        val htmlFragment = HtmlFragment.newInstance(null, html,
                wrapper, true, true, false,
                AdMobUtils.shouldShowAds(), preferenceService.getInt(0, "selectedCountry"))

        // Adds the fragment with the tag HtmlFragment into the master placeholder, with no
        // transition. commit only queues the change, which runs later on the main thread.
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.master_fragment_placeholder, htmlFragment, "HtmlFragment")
        transaction.setTransition(FragmentTransaction.TRANSIT_NONE)
        transaction.commit()

    }

}
