// Stand-in for the 2D engine's scale modifier.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class ScaleModifier extends EntityModifier {

	private final float mFromScale;
	private final float mToScale;

	public ScaleModifier(final float pDuration, final float pFromScale, final float pToScale) {
		super(pDuration, null);
		this.mFromScale = pFromScale;
		this.mToScale = pToScale;
	}

	/**
	 * The stub Entity ignores setScale, unlike the engine's Entity, which keeps the scale, so this
	 * changes nothing here.
	 */
	@Override
	protected void onSetValues(final IEntity pItem, final float pPercentageDone) {
		pItem.setScale(between(this.mFromScale, this.mToScale, pPercentageDone));
	}
}
