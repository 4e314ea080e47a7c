package au.com.alnelin.common.dialogs

// Marker interface.
interface SaveConfigurationDialogListener {}
