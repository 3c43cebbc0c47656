/*
 * Formats a microsecond time as a clock string, treating negative values as zero.
 */
package app.player;

public final class TimeStamp {

	public final long micros;
	
	public TimeStamp(long micros) {
		
		this.micros = micros;
	}

	public String toClockString() {

		double seconds;
		if (this.micros >= 0) {
			
			// Integer division keeps whole seconds: 3,725,000,000 us gives 3725 s, shown as
			// 01:02:05; the hours part appears only when nonzero.
			seconds = this.micros / 1000 / 1000;
		} else {
			
			seconds = 0d;
		}

		final int h = (int) (seconds / 60 / 60);
		final int m = (int) (seconds % (60 * 60) / 60);
		final int s = (int) (seconds % (60));

		String hours = h > 0 ? String.format("%02d:", h) : "";
		
		return hours + String.format("%02d:%02d", m, s);
	}
}
