package com.talrevia.data.netdata.okgo.upload;

/**
 * Base of the logic classes that sit between callers and repositories.
 */
public class BaseLogic {
}
