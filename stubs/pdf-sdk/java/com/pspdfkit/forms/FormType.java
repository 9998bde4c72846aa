// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.forms;

public enum FormType { TEXT, COMBOBOX, LISTBOX, PUSHBUTTON, RADIOBUTTON }
