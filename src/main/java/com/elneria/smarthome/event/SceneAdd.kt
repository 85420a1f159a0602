package com.elneria.smarthome.event

/**
 * 场景添加
 *
 */
class SceneAdd(val sceneId: String)
