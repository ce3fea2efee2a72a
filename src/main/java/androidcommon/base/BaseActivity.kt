package androidcommon.base

import android.app.Dialog
import android.content.pm.PackageManager
import android.view.Window
import androidcommon.extension.toastS
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.dalrera.medicare.databinding.LayoutProgressDialogBinding

/**
 * Base of every screen: a blocking progress dialog and runtime permission requests.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Null whenever no dialog is shown.
     */
    private var progressDialog: Dialog? = null

    /**
     * Holds only the latest request's callback, so a second askPermission before the first answer
     * replaces it.
     */
    private var onPermissionGranted: () -> Unit = {}

    /**
     * Created with the activity, because result launchers must be registered before the activity
     * is started.
     */
    private val permissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) onPermissionGranted() else toastS("Permission denied")
        }

    /**
     * Shows the progress dialog with message, replacing the one already shown.
     */
    fun showProgress(message: String = "Please wait...") {
        hideProgress()
        val binding = LayoutProgressDialogBinding.inflate(layoutInflater)
        binding.tvProgressMessage.text = message
        progressDialog = Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            // Back presses and outside taps cannot close it; only hideProgress does.
            setCancelable(false)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            show()
        }
    }

    fun hideProgress() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * Runs onGranted once the runtime permission is held, asking the user for it first if needed.
     */
    fun askPermission(permission: String, onGranted: () -> Unit) {
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            onGranted()
        } else {
            onPermissionGranted = onGranted
            permissionRequest.launch(permission)
        }
    }
}
