package dialogs;

/**
 * Host of a dialog. DialogClickListener takes one only to fix its type; nothing is read from it.
 */
public final class DialogHost {
}
