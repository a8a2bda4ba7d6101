/*
 * ContactPhoto.equals compares the source by identity, as enum constants allow.
 */
package unnamed;

/**
 * Which picture a contact's photo was first read from.
 */
public enum PhotoSource {
  THUMBNAIL,
  DISPLAY_PHOTO
}
