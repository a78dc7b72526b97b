package model;

/**
 * Base of the card field models.
 */
public abstract class BaseModel {
}
