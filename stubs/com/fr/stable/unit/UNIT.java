// Stand-in for the host report platform.
package com.fr.stable.unit;

public class UNIT {

	private final long fu;

	public UNIT(long fu) {
		this.fu = fu;
	}

	public UNIT add(UNIT unit) {
		return new UNIT(fu + unit.fu);
	}

	public UNIT subtract(UNIT unit) {
		return new UNIT(fu - unit.fu);
	}

	public boolean more_than_zero() {
		return fu > 0;
	}

	public int toPixI(int dpi) {
		return (int) (fu * dpi / FU.FU_PER_INCH);
	}
}
