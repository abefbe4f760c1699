package com.ralrolia.saas.pos.base.settings.common.enums.possetting;

/**
 * 电子秤识别方式
 */
public enum ElectronicScaleRecognitionType {
}
