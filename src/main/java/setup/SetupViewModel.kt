package setup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** State shared by SetupKeyboardActivity and its steps: a step's keyboard button sets launchSetupScreen. */
class SetupViewModel : ViewModel() {
    val launchSetupScreen: MutableLiveData<Boolean>? = MutableLiveData()
}
