// Stand-in for the host report platform.
package com.fr.report.poly;

import com.fr.stable.unit.UnitRectangle;

public class PolyBlock {

	private String blockName;
	private UnitRectangle bounds;

	public String getBlockName() {
		return blockName;
	}

	public void setBlockName(String blockName) {
		this.blockName = blockName;
	}

	public UnitRectangle getBounds() {
		return bounds;
	}

	public void setBounds(UnitRectangle bounds) {
		this.bounds = bounds;
	}
}
