package au.com.alnelin.features.forecastRadarLog

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import au.com.alnelin.uilibrary.theme.AppTheme

/**
 * Compose screen with a top bar titled by titleState() and a back arrow. getLogData runs once in
 * onCreate, before the first composition.
 */
@OptIn(ExperimentalMaterial3Api::class)
abstract class BaseScaffold : ComponentActivity() {

    @Composable
    abstract fun Content(
        modifier: Modifier,
        snackbarHostState: SnackbarHostState,
        titleState: MutableState<String>,
        navController: NavHostController
    )

    abstract fun titleState(): MutableState<String>

    abstract fun getLogData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getLogData()
        val title = titleState()
        setContent {
            val snackbarHostState = remember { SnackbarHostState() }
            val navController = rememberNavController()
            AppTheme(false, false) {
                Scaffold(
                    topBar = {
                        TopAppBar(
                            title = { Text(text = title.value) },
                            navigationIcon = {
                                IconButton(onClick = { onBackPressedDispatcher.onBackPressed() }) {
                                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                                }
                            }
                        )
                    },
                    snackbarHost = { SnackbarHost(snackbarHostState) }
                ) { padding ->
                    Content(Modifier.padding(padding), snackbarHostState, title, navController)
                }
            }
        }
    }
}
