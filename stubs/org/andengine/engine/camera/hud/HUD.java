// Stand-in for the 2D engine's HUD: a scene that stays on the camera, updated and touched before
// the engine's scene.
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

public class HUD extends Scene {
}
