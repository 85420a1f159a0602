package com.elneria.smarthome.event

/**
 * 场景删除
 *
 */
class SceneDelete(val sceneId: String)
