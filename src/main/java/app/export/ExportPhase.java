/*
 * Export session phases; FinishExportJob picks its cleanup and callbacks by these.
 */
package app.export;

public enum ExportPhase
{
	Initialized,
	Exporting,
	Finished,
	Error,
	Canceled
}
