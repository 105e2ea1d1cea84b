package garvidor.companyapp.training.BaseModel;

/** The answer to a logout. Nothing reads its fields, so none are mapped. */
public class Ser_Status_Change {
}
