/*
 * Collects a birthday one digit per EditText: two month, two day and four year fields, in
 * month-day-year order for US locales and day-month-year order otherwise. Each field sends its
 * digit to CaptureBirthdayViewModel, moves focus forward when filled and back on DEL from an empty
 * field. The view model answers through handleState with a toast, an error dialog or Success.
 * Success advances the activity-shared CreateUserViewModel. onViewCreated wires the fields before
 * passing any saved BirthdayState from the create-user flow to the birthday view model.
 */
package com.aa.swipe.capturebirthday.view

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.aa.swipe.R
import com.aa.swipe.capturebirthday.model.CaptureBirthdayState
import com.aa.swipe.capturebirthday.viewmodel.CaptureBirthdayViewModel
import com.aa.swipe.createuser.model.CreateUserAction
import com.aa.swipe.createuser.model.CreateUserState
import com.aa.swipe.createuser.viewmodel.CreateUserViewModel
import com.elvodex.databinding.CaptureBirthdayBinding
import com.aa.swipe.core.BaseFragment
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.mvi.vm.MviViewModel
import dagger.hilt.android.AndroidEntryPoint
import datefields.DateFieldType
import app.mvi.lazy.TaggedLazy
import java.util.Locale

@AndroidEntryPoint
class CaptureBirthdayFragment : BaseFragment() {
    /**
     * Declared above captureBirthdayViewModel, so it is already set when that delegate's
     * initializer calls getFragmentTag().
     */
    private val TAG = "CaptureBirthdayFragment"

    override fun getFragmentTag(): String {
        return TAG
    }

    /**
     * Only these three birthday states are acted on. Any other state passed here does nothing.
     */
    override fun handleState(state: MviState) {
        when (state) {
            is CaptureBirthdayState.InsufficientBirthday -> {
                Toast.makeText(
                    context,
                    resources.getString(R.string.required_user_field_not_filled),
                    Toast.LENGTH_SHORT,
                ).show()
            }

            is CaptureBirthdayState.InvalidBirthday -> {
                // The dialog is built on the hosting activity, shows the state's error text, and
                // its OK button closes it through dismissDialog.
                with(AlertDialog.Builder(activity)) {
                    setMessage(state.error)
                    setTitle(getString(R.string.invalid_field))
                    setPositiveButton(
                        getString(R.string.ok),
                        ::dismissDialog,
                    )
                    create().show()
                }
            }

            is CaptureBirthdayState.Success -> {
                // This fragment does not navigate itself. It asks the shared create-user flow to
                // load its next step.
                createUserViewModel.dispatchAction(CreateUserAction.LoadNextStep)
            }
        }
    }

    /**
     * Assigned in onCreateView. setupDateFields reads it afterwards, and any earlier access
     * throws.
     */
    private lateinit var binding: CaptureBirthdayBinding

    companion object {
        /**
         * Declared in the companion, so it has no fragment instance and takes the fragment as a
         * parameter to reach the input method service.
         */
        private fun onBirthdayKey(
            editText: EditText,
            previousEditText: EditText?,
            isLastEditText: Boolean,
            createFragment: CaptureBirthdayFragment,
            v: View,
            keyCode: Int,
            event: KeyEvent,
        ): Boolean {
            // The listener sees both key-down and key-up. Key-down for DEL is consumed so the
            // EditText does not delete on its own; other key-downs are left to the EditText itself.
            // Each press is handled here once, on release.
            if (event.action != KeyEvent.ACTION_UP) return keyCode == KeyEvent.KEYCODE_DEL
            return when {
                keyCode == KeyEvent.KEYCODE_DEL -> {
                    // DEL on a filled field clears it and keeps focus there. DEL on an empty field
                    // moves to the previous field, and does nothing on the first field, whose
                    // previousEditText is null. Example in day-month-year order: DEL on an empty
                    // YEAR1 moves focus to MONTH2.
                    if (editText.text.isNotBlank()) {
                        editText.setText("")
                    } else {
                        previousEditText?.requestFocus()
                    }
                    true
                }
                // ENTER is handled only on the last field. On other fields it falls through to
                // false, leaving the key to the EditText.
                isLastEditText && keyCode == KeyEvent.KEYCODE_ENTER -> {
                    val imm =
                        createFragment.requireActivity().getSystemService(
                            Context.INPUT_METHOD_SERVICE,
                        ) as InputMethodManager
                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
                    true
                }
                else -> false
            }
        }

        /**
         * Its signature matches DialogInterface.OnClickListener, so it can be passed as a function
         * reference for the positive button.
         */
        fun dismissDialog(di: DialogInterface, i: Int) {
            di.dismiss()
        }
    }

    /**
     * Only the birthday view model's states reach handleState. The create-user view model is only
     * written to.
     */
    override fun getViewModels(): List<MviViewModel<out MviState>> {
        return listOf(captureBirthdayViewModel)
    }

    /**
     * Activity-scoped, so it is the same instance used by the other steps of user creation.
     */
    private val createUserViewModel: CreateUserViewModel by activityViewModels()

    /**
     * Fragment-scoped view model obtained lazily through TaggedLazy with this fragment's tag.
     */
    val captureBirthdayViewModel: CaptureBirthdayViewModel by TaggedLazy(
        getFragmentTag(),
        viewModels<CaptureBirthdayViewModel>(),
    )

    fun setupDigitField(
        currentType: DateFieldType,
        editField: EditText,
        previousField: EditText?,
        nextField: EditText?,
        isLastField: Boolean,
    ) {
        // DEL clears the field or moves back; ENTER on the last field toggles the keyboard
        editField.setOnKeyListener { v, keyCode, event ->
            onBirthdayKey(editField, previousField, isLastField, this, v, keyCode, event)
        }

        // automatically advance when field is completed
        editField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // A null Editable is treated as an empty digit.
                val digit = s?.toString().orEmpty()
                // Every change is reported, clears included, so the view model also sees a digit
                // being removed.
                captureBirthdayViewModel.updateDigit(currentType, digit)
                // Stops when the field becomes empty, for example after DEL clears it, so clearing
                // never pulls focus forward.
                if (digit.isEmpty()) return
                // Only the last field has no next field. There, entering a digit hides the
                // keyboard instead.
                if (nextField != null) {
                    nextField.requestFocus()
                } else if (isLastField) {
                    val imm = requireActivity().getSystemService(
                        Context.INPUT_METHOD_SERVICE,
                    ) as InputMethodManager
                    imm.hideSoftInputFromWindow(editField.windowToken, 0)
                }
            }
        })
    }

    fun setupDateFields(isMDYFormat: Boolean) {
        // Only the layout for the chosen order is made visible. The other is left as it was
        // inflated.
        val dateLayout = if (isMDYFormat) binding.dateMdy.root else binding.dateDmy.root
        dateLayout.visibility = View.VISIBLE

        // The list order defines the focus chain. In month-day-year order it is MONTH1, MONTH2,
        // DAY1, DAY2, YEAR1 to YEAR4.
        val fields = mutableListOf<Pair<DateFieldType, EditText>>()
        // Start with month or day depending on the date format
        if (isMDYFormat) {
            fields.add(DateFieldType.MONTH1 to dateLayout.requireViewById<EditText>(R.id.month1))
            fields.add(DateFieldType.MONTH2 to dateLayout.requireViewById<EditText>(R.id.month2))
            fields.add(DateFieldType.DAY1 to dateLayout.requireViewById<EditText>(R.id.day1))
            fields.add(DateFieldType.DAY2 to dateLayout.requireViewById<EditText>(R.id.day2))
        } else {
            fields.add(DateFieldType.DAY1 to dateLayout.requireViewById<EditText>(R.id.day1))
            fields.add(DateFieldType.DAY2 to dateLayout.requireViewById<EditText>(R.id.day2))
            fields.add(DateFieldType.MONTH1 to dateLayout.requireViewById<EditText>(R.id.month1))
            fields.add(DateFieldType.MONTH2 to dateLayout.requireViewById<EditText>(R.id.month2))
        }
        // The year digits come last in both orders, so YEAR4 at index 7 is always the last field.
        // getOrNull gives index 0 no previous field and index 7 no next field.
        fields.add(DateFieldType.YEAR1 to dateLayout.requireViewById<EditText>(R.id.year1))
        fields.add(DateFieldType.YEAR2 to dateLayout.requireViewById<EditText>(R.id.year2))
        fields.add(DateFieldType.YEAR3 to dateLayout.requireViewById<EditText>(R.id.year3))
        fields.add(DateFieldType.YEAR4 to dateLayout.requireViewById<EditText>(R.id.year4))

        // Set listeners for each field
        fields.forEachIndexed { index, (currentType, currentField) ->
            setupDigitField(
                currentType,
                currentField,
                fields.getOrNull(index - 1)?.second,
                fields.getOrNull(index + 1)?.second,
                index == fields.size - 1,
            )
        }

        // Initial default focus
        fields.first().second.requestFocus()
        // After focusing the first field, the soft keyboard is forced open so typing can start at
        // once.
        val imm = requireActivity().getSystemService(
            Context.INPUT_METHOD_SERVICE,
        ) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is created here, before onViewCreated calls setupDateFields, which reads it.
        binding = DataBindingUtil.inflate(inflater, R.layout.capture_birthday, container, false)
        // Tying bindings to viewLifecycleOwner keeps their updates to the lifetime of this view,
        // not of the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = captureBirthdayViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a default country equal to the US country code picks month-day-year. Every other
        // country picks day-month-year.
        val isMDYFormat = Locale.getDefault().country == Locale.US.country
        setupDateFields(isMDYFormat)
        (createUserViewModel.state.value as? CreateUserState.BirthdayState)?.let {
            // Runs only when the shared state is currently BirthdayState. Any other create-user
            // state leaves the birthday view model untouched.
            captureBirthdayViewModel.updateBirthdayState(it)
        }
    }
}
