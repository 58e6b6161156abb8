/*
 * Lists, as enum constants, the file kinds accepted for upload; MimeType pairs one of them with a
 * MIME string and an extension. The constants run from images through video, audio, documents and
 * fonts to archives.
 */
package com.upyun.library.bean;

/**
 * 支持上传文件类型
 */
public enum FileType {
    /**
     * ordinal() follows declaration order, so inserting or reordering constants changes the
     * ordinal of every later constant.
     */
    CYMimeTypeFileTypeJpg,
    CYMimeTypeFileTypePng,
    CYMimeTypeFileTypeGif,
    CYMimeTypeFileTypeWebp,
    CYMimeTypeFileTypeTif,
    CYMimeTypeFileTypeBmp,
    CYMimeTypeFileTypeIco,
    CYMimeTypeFileTypeM4v,
    CYMimeTypeFileTypeMp4,
    CYMimeTypeFileTypeOgg,
    CYMimeTypeFileTypeWebm,
    CYMimeTypeFileTypeWmv,
    CYMimeTypeFileTypeFlv,
    CYMimeTypeFileTypeMkv,
    CYMimeTypeFileTypeMov,
    CYMimeTypeFileTypeMpg,
    CYMimeTypeFileTypeAvi,
    CYMimeTypeFileTypeMp3,
    CYMimeTypeFileTypeM4a,
    CYMimeTypeFileTypeWav,
    CYMimeTypeFileTypeFlac,
    CYMimeTypeFileTypeText,
    CYMimeTypeFileTypePdf,
    CYMimeTypeFileTypeTtf,
    CYMimeTypeFileTypeOtf,
    CYMimeTypeFileTypeWoff,
    CYMimeTypeFileTypeWoff2,
    CYMimeTypeFileTypePs,
    CYMimeTypeFileTypePsd,
    CYMimeTypeFileTypeRtf,
    CYMimeTypeFileTypeGz,
    CYMimeTypeFileTypeSevenZ,
    CYMimeTypeFileTypeTar,
    CYMimeTypeFileTypeZip

}
