/*
 * The seven export screen states that ActionHandler and the handler maps branch on.
 */
package app.export;

public enum UiState
{
	Preparing,
	Exporting,
	Saving,
	Done,
	ExportError,
	SavingError,
	Canceled
}
